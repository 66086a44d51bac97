/*
 * Abstract ViewModel base whose final methods fill in the presenter and store callbacks, so
 * subclasses only supply showMessage and updateFlags. The launch, save and restore calls pass
 * their live data holder straight on to LiveDataUtils, and getEventBus asks LiveDataUtils for a
 * coroutine scope tied to this ViewModel.
 */
package base;

import app.callbacks.PresenterCallbacks;

import app.callbacks.StateHolderSource;

import app.dialog.StoreOwner;

import app.di.KoinModuleBlocks;

import app.nav.context.EventHandler;

import app.serialization.LiveDataUtils;

import kotlinx.coroutines.CoroutineScope;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseViewModel extends ViewModel implements PresenterCallbacks, StoreOwner {

    @Override
    public final StateHolderSource getStateHolder() {
        // No state holder is offered; every call returns null, so callers must handle its absence.
        return null;
    }

    @Override
    public final Function1 getValidator() {
        // A new KoinModuleBlocks is built on every call rather than reused.
        return new KoinModuleBlocks(22);
    }

    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.eventScope(this);
    }

    @Override
    public final void launchTask(MutableLiveData h, EventHandler eventHandler, CoroutineContext coroutineContext) {
        LiveDataUtils.launchHandler(h, eventHandler, coroutineContext);
    }

    @Override
    public final void restoreInstance(MutableLiveData h, Parcelable parcelable) {
        LiveDataUtils.restoreState(h, parcelable);
    }

    @Override
    public final void saveInstance(MutableLiveData h, Parcelable parcelable) {
        LiveDataUtils.saveState(h, parcelable);
    }

    public abstract void showMessage(String message);

    /**
     * Both flags arrive in one call, so an implementation sees the network and privacy state
     * together.
     */
    public abstract void updateFlags(boolean hasNetwork, boolean hasPrivacy);
}
