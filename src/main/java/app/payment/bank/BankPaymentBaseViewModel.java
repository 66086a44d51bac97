/*
 * Base view model for bank payment screens, declaring abstract setters for each bank field. Its
 * final methods satisfy the callback interfaces by delegating to LiveDataUtils or returning fresh
 * objects. Subclasses provide only the account holder, bank name, BIC, IBAN and reference setters.
 */
package app.payment.bank;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import kotlinx.coroutines.CoroutineScope;
import app.di.KoinModuleBlocks;
import app.dialog.StoreOwner;
import app.nav.context.EventHandler;
import app.serialization.LiveDataUtils;
import app.ui.feedback.BmToastData;
import app.ui.lifecycle.ViewModelSource;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BankPaymentBaseViewModel extends ViewModel implements StoreOwner, PresenterCallbacks, ViewModelSource {

    @Override
    public final MutableLiveData getErrorState() {
        // A new instance is made on each call, so two calls never share observers or values.
        return new MutableLiveData();
    }

    @Override
    public final CoroutineScope getEventBus() {
        // The scope comes from this view model, so work launched in it belongs to this view model.
        return LiveDataUtils.coroutineScope(this);
    }

    @Override
    public final StateHolderSource getStateHolder() {
        // Always null, so callers must handle a missing state holder.
        return null;
    }

    @Override
    public final Function1 getValidator() {
        // A new function object is built on every call.
        return new KoinModuleBlocks(22);
    }

    @Override
    public final void launchTask(MutableLiveData h0Var, EventHandler eventHandler, CoroutineContext coroutineContext) {
        // The target LiveData, the event handler and the coroutine context are passed along
        // unchanged.
        LiveDataUtils.launchTaskIn(h0Var, eventHandler, coroutineContext);
    }

    @Override
    public final void restoreInstance(MutableLiveData h0Var, Parcelable parcelable) {
        // Restores from the given Parcelable into the given LiveData through LiveDataUtils.
        LiveDataUtils.restoreInstanceState(h0Var, parcelable);
    }

    @Override
    public final void saveInstance(MutableLiveData h0Var, Parcelable parcelable) {
        // Saves through LiveDataUtils, the counterpart of restoreInstance.
        LiveDataUtils.saveInstanceState(h0Var, parcelable);
    }

    @Override
    public final void setCallback(BmToastData bmToastData) {
        com.bumptech.glide.c_2.n0(this, bmToastData);
    }

    /**
     * Each setter takes a CharSequence, so subclasses decide how to convert or validate the text.
     */
    public abstract void setAccountHolder(CharSequence charSequence);

    public abstract void setBankName(CharSequence charSequence);

    public abstract void setBic(CharSequence charSequence);

    public abstract void setIban(CharSequence charSequence);

    public abstract void setReference(CharSequence charSequence);
}
