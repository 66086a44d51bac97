/*
 * Base ViewModel that meets the presenter, view-model-source and store-owner contracts, mostly by
 * forwarding the event scope, instance save and restore, and task launching to LiveDataUtils.
 * These methods are final, so subclasses inherit them unchanged. The remaining hooks return fixed
 * results: no state holder, a new validator object and a new error LiveData on each call.
 */
package app.base5;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.dialog.StoreOwner;
import app.di.KoinModuleBlocks;
import app.nav.context.EventHandler;
import app.serialization.LiveDataUtils;
import app.ui.feedback.BmToastData;
import app.ui.lifecycle.ViewModelSource;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseScreenActivity extends ViewModel implements PresenterCallbacks, ViewModelSource, StoreOwner {

    @Override
    public final CoroutineScope getEventBus() {
        // The scope is built from this ViewModel on every call.
        return LiveDataUtils.eventScope(this);
    }

    @Override
    public final void saveInstance(MutableLiveData handle, Parcelable parcelable) {
        LiveDataUtils.saveInstance(handle, parcelable);
    }

    @Override
    public final void launchTask(MutableLiveData handle, EventHandler eventHandler, CoroutineContext coroutineContext) {
        LiveDataUtils.launchTask(handle, eventHandler, coroutineContext);
    }

    @Override
    public final void restoreInstance(MutableLiveData handle, Parcelable parcelable) {
        LiveDataUtils.restoreInstance(handle, parcelable);
    }

    @Override
    public final StateHolderSource getStateHolder() {
        // Always null, so callers must cope with a missing state holder.
        return null;
    }

    @Override
    public final Function1 getValidator() {
        // A new validator object is created on every call and is not cached.
        return new KoinModuleBlocks(22);
    }

    @Override
    public final void setCallback(BmToastData bmToastData) {
        // The toast data is handed on together with this ViewModel.
        com.bumptech.glide.c_2.n0(this, bmToastData);
    }

    @Override
    public final MutableLiveData getErrorState() {
        // Each call returns a new, empty MutableLiveData rather than a shared one.
        return new MutableLiveData();
    }
}
