/*
 * Gives Compose screen view models fixed, final implementations of the PresenterCallbacks and
 * StoreOwner members, so a subclass only adds its own screen logic. No state holder is offered,
 * and the validator is a new KoinModuleBlocks(22) on each call. The event scope is the one
 * LiveDataUtils derives from this view model, and task launching and LiveData save and restore go
 * straight to LiveDataUtils with their arguments unchanged.
 */
package app.base.lifecycle;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import kotlinx.coroutines.CoroutineScope;
import app.dialog.StoreOwner;
import app.di.KoinModuleBlocks;
import app.nav.context.EventHandler;
import app.serialization.LiveDataUtils;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseComposeViewModel extends ViewModel implements PresenterCallbacks, StoreOwner {
    @Override
    public final StateHolderSource getStateHolder() {
        return null;
    }

    @Override
    public final Function1 getValidator() {
        return new KoinModuleBlocks(22);
    }

    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.scopeOf(this);
    }

    @Override
    public final void launchTask(MutableLiveData liveData, EventHandler callback, CoroutineContext context) {
        LiveDataUtils.launchTask(liveData, callback, context);
    }

    @Override
    public final void restoreInstance(MutableLiveData liveData, Parcelable savedState) {
        LiveDataUtils.restoreInstance(liveData, savedState);
    }

    @Override
    public final void saveInstance(MutableLiveData liveData, Parcelable state) {
        LiveDataUtils.saveInstance(liveData, state);
    }
}
