/*
 * An abstract view model that meets the StoreOwner, ViewModelSource and PresenterCallbacks
 * contracts. It forwards the saving, restoring and task calls to LiveDataUtils and returns fixed
 * results from the getters, so subclasses implement only onSelected. getValidator and
 * getErrorState build new objects on each call, and getStateHolder returns null.
 */
package app.buyback.bankdetails;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.dialog.StoreOwner;
import app.nav.context.EventHandler;
import app.ui.feedback.BmToastData;
import app.ui.lifecycle.ViewModelSource;

import app.di.KoinModuleBlocks;

import app.serialization.LiveDataUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class SelectableViewModel extends ViewModel implements StoreOwner, ViewModelSource, PresenterCallbacks {
    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.scopeOf(this);
    }

    @Override
    public final StateHolderSource getStateHolder() {
        // Callers must cope with null here.
        return null;
    }

    @Override
    public final Function1 getValidator() {
        return new KoinModuleBlocks(22);
    }

    public abstract void onSelected(String str);

    @Override
    public final void saveInstance(MutableLiveData h0Var, Parcelable parcelable) {
        LiveDataUtils.saveInstance(h0Var, parcelable);
    }

    @Override
    public final void launchTask(MutableLiveData h0Var, EventHandler eventHandler, CoroutineContext coroutineContext) {
        LiveDataUtils.launchTask(h0Var, eventHandler, coroutineContext);
    }

    @Override
    public final void restoreInstance(MutableLiveData h0Var, Parcelable parcelable) {
        LiveDataUtils.restoreInstance(h0Var, parcelable);
    }

    @Override
    public final void setCallback(BmToastData bmToastData) {
        com.bumptech.glide.c_2.n0(this, bmToastData);
    }

    @Override
    public final MutableLiveData getErrorState() {
        // Each call returns a new MutableLiveData, so a value posted to one result is not seen
        // through a later call. Keep the returned instance to observe it.
        return new MutableLiveData();
    }
}
