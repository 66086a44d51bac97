/*
 * Implements PresenterCallbacks for a ViewModel by forwarding event-bus, save, restore and
 * task-launch calls to static LiveDataUtils helpers, with the arguments unchanged. Subclasses must
 * supply getDocumentState and onRetry. The callback methods are final, so subclasses cannot change
 * this wiring.
 */
package app.ui.screens;

import app.serialization.LiveDataUtils;

import app.callbacks.StateHolderSource;

import kotlinx.coroutines.CoroutineScope;

import app.nav.context.EventHandler;

import kotlinx.coroutines.flow.StateFlow;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import app.di.KoinModuleBlocks;
import app.callbacks.PresenterCallbacks;

public abstract class BaseStatefulScreen extends ViewModel implements PresenterCallbacks {

    @Override // app.callbacks.PresenterCallbacks
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.getEventBus(this);
    }

    @Override // app.callbacks.PresenterCallbacks
    public final void saveInstance(MutableLiveData savedStateHandle, Parcelable ps) {
        LiveDataUtils.saveInstance(savedStateHandle, ps);
    }

    @Override // app.callbacks.PresenterCallbacks
    public final void launchTask(MutableLiveData savedStateHandle, EventHandler handler, CoroutineContext coroutineContext) {
        LiveDataUtils.launchTask(savedStateHandle, handler, coroutineContext);
    }

    @Override // app.callbacks.PresenterCallbacks
    public final void restoreInstance(MutableLiveData savedStateHandle, Parcelable ps) {
        LiveDataUtils.restoreInstance(savedStateHandle, ps);
    }

    public abstract StateFlow getDocumentState();

    @Override // app.callbacks.PresenterCallbacks
    public final StateHolderSource getStateHolder() {
        return null;
    }

    @Override // app.callbacks.PresenterCallbacks
    public final Function1 getValidator() {
        return new KoinModuleBlocks(22);
    }

    public abstract void onRetry();
}
