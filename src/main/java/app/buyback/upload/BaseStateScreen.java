/*
 * Abstract ViewModel base that fills in the PresenterCallbacks contract with fixed behaviour and
 * leaves the title setter and the LiveData sources to subclasses. The event scope comes from
 * LiveDataUtils.getScope applied to this model, and the state holder is null. Saving, restoring
 * and task launching each forward their arguments unchanged to the matching LiveDataUtils helper.
 * These overrides are final, so subclasses cannot replace any of this wiring.
 */
package app.buyback.upload;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;

import app.nav.context.EventHandler;

import kotlinx.coroutines.CoroutineScope;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import app.serialization.LiveDataUtils;

public abstract class BaseStateScreen extends ViewModel implements PresenterCallbacks {
    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.getScope(this);
    }

    public abstract LiveData getViewModelFactory();

    @Override
    public final StateHolderSource getStateHolder() {
        // Every subclass reports null here, since the method is final and cannot be overridden.
        return null;
    }

    /**
     * The returned function accepts any request and yields Unit, so it has no way to reject input.
     */
    @Override
    public final Function1 getValidator() {
        // Each call builds a new validator instance (KoinModuleBlocks(22): takes the request, returns Unit).
        return request -> kotlin.Unit.INSTANCE;
    }

    public abstract void setScreenTitle(String title);

    /** The screen title the KYC activity shows, as set through setScreenTitle. */
    public abstract LiveData events();

    @Override
    public final void saveInstance(MutableLiveData savedStateHandle, Parcelable parcelable) {
        LiveDataUtils.saveState(savedStateHandle, parcelable);
    }

    @Override
    public final void launchTask(MutableLiveData savedStateHandle, EventHandler eventHandler, CoroutineContext coroutineContext) {
        LiveDataUtils.launchIn(savedStateHandle, eventHandler, coroutineContext);
    }

    @Override
    public final void restoreInstance(MutableLiveData savedStateHandle, Parcelable parcelable) {
        LiveDataUtils.restoreState(savedStateHandle, parcelable);
    }
}
