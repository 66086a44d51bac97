/*
 * Supplies a ViewModel base that implements its screen interfaces by delegating. Task launching
 * and state saving and restoring go to LiveDataUtils, the event scope is derived from this view
 * model, and toast data goes to a helper call.
 */
package app.buyback.counteroffer;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;

import app.dialog.StoreOwner;

import app.di.KoinModuleBlocks;

import kotlinx.coroutines.CoroutineScope;

import app.mvi.ViewModelOwner;

import app.nav.context.EventHandler;

import app.serialization.LiveDataUtils;

import app.ui.feedback.BmToastData;
import app.ui.lifecycle.ViewModelSource;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseScreenDelegate extends ViewModel implements StoreOwner, PresenterCallbacks, ViewModelSource, ViewModelOwner {
    /**
     * Returns a new, empty MutableLiveData on each call, so observers of one result never see
     * values posted to another.
     */
    @Override
    public final MutableLiveData getErrorState() {
        return new MutableLiveData();
    }

    @Override
    public final void launchTask(MutableLiveData liveData, EventHandler handler, CoroutineContext coroutineContext) {
        LiveDataUtils.launchTask(liveData, handler, coroutineContext);
    }

    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.scopeFor(this);
    }

    @Override
    public final void setCallback(BmToastData toastData) {
        com.bumptech.glide.c_2.n0(this, toastData);
    }

    @Override
    public final void saveInstance(MutableLiveData bundle, Parcelable parcelable) {
        LiveDataUtils.saveState(bundle, parcelable);
    }

    /**
     * Returns null, so callers must handle a missing state holder.
     */
    @Override
    public final StateHolderSource getStateHolder() {
        return null;
    }

    /**
     * Builds a new KoinModuleBlocks function, variant 22, on each call.
     */
    @Override
    public final Function1 getValidator() {
        return new KoinModuleBlocks(22);
    }

    /**
     * Counterpart of saveInstance: both pass the LiveData and Parcelable straight to
     * LiveDataUtils.
     */
    @Override
    public final void restoreInstance(MutableLiveData bundle, Parcelable parcelable) {
        LiveDataUtils.restoreState(bundle, parcelable);
    }
}
