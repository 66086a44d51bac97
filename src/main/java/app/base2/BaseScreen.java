/*
 * Base ViewModel that fills in several callback interfaces with fixed behaviour. Coroutine scope,
 * task launching and instance save and restore are forwarded to LiveDataUtils with this or the
 * given arguments. showTitleAndBody and subscribe pass their arguments on together with this.
 * Every method is final, so subclasses inherit these answers unchanged.
 */
package app.base2;

import app.callbacks.PresenterCallbacks;

import app.callbacks.StateHolderSource;

import kotlinx.coroutines.CoroutineScope;

import app.mvi.ViewModelOwner;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.dialog.StoreOwner;

import app.di9.ToastEventSubscriber;

import app.ui.lifecycle.ViewModelSource;

import app.serialization.LiveDataUtils;

import app.nav.context.EventHandler;

import app.di.KoinModuleBlocks;

import app.ui.feedback.BmToastData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseScreen extends ViewModel implements StoreOwner, PresenterCallbacks, ToastEventSubscriber, ViewModelOwner, ViewModelSource {
    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.scopeOf(this);
    }

    @Override
    public final void launchTask(MutableLiveData h0Var, EventHandler eventHandler, CoroutineContext coroutineContext) {
        LiveDataUtils.launch(h0Var, eventHandler, coroutineContext);
    }

    @Override
    public final void saveInstance(MutableLiveData h0Var, Parcelable parcelable) {
        LiveDataUtils.save(h0Var, parcelable);
    }

    @Override
    public final void restoreInstance(MutableLiveData h0Var, Parcelable parcelable) {
        LiveDataUtils.restore(h0Var, parcelable);
    }

    @Override
    public final MutableLiveData createEventLiveData() {
        // Returns a new MutableLiveData on each call, so a caller must keep the instance it gets
        // in order to observe later values.
        return new MutableLiveData();
    }

    public final void showTitleAndBody(String str, String str2) {
        com.bumptech.glide.c_2.k0(this, str, str2);
    }

    @Override
    public final void subscribe(BmToastData bmToastData) {
        com.bumptech.glide.c_2.n0(this, bmToastData);
    }

    @Override
    public final StateHolderSource getStateHolder() {
        // No state holder is provided; callers receive null.
        return null;
    }

    @Override
    public final Function1 getValidator() {
        // Builds a new KoinModuleBlocks with argument 22 on each call rather than reusing one.
        return new KoinModuleBlocks(22);
    }
}
