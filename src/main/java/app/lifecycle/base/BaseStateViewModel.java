/*
 * ViewModel base that fulfils PresenterCallbacks and StoreOwner by passing event bus, save,
 * restore and task launch to LiveDataUtils. Its methods are final, so subclasses cannot change
 * these behaviours. It reports no state holder and builds a new validator on each call.
 */
package app.lifecycle.base;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;

import kotlinx.coroutines.CoroutineScope;

import app.nav.context.EventHandler;

import app.dialog.StoreOwner;

import app.serialization.LiveDataUtils;

import app.di.KoinModuleBlocks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseStateViewModel extends ViewModel implements PresenterCallbacks, StoreOwner {

    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.getEventBus(this);
    }

    @Override
    public final void saveInstance(MutableLiveData outState, android.os.Parcelable instanceState) {
        LiveDataUtils.saveInstance(outState, instanceState);
    }

    @Override
    public final void launchTask(MutableLiveData initialState, EventHandler onError, CoroutineContext onlySerialBackground) {
        LiveDataUtils.launchTask(initialState, onError, onlySerialBackground);
    }

    @Override
    public final void restoreInstance(MutableLiveData savedState, android.os.Parcelable state) {
        LiveDataUtils.restoreInstance(savedState, state);
    }

    @Override
    public final StateHolderSource getStateHolder() {
        // Always null, so callers must handle a missing state holder.
        return null;
    }

    @Override
    public final Function1 getValidator() {
        // Returns a fresh KoinModuleBlocks(22) on each call, so two calls never give the same
        // instance.
        return new KoinModuleBlocks(22);
    }
}
