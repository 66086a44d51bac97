package app.ui.screens;

import app.serialization.LiveDataUtils;

import app.callbacks.StateHolderSource;

import scope.CoroutineScope;

import app.nav.context.EventHandler;

import flow.StateFlow;

import android.os.Parcelable;

import androidx.lifecycle.E0_2;
import androidx.lifecycle.h0;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import app.di.KoinModuleBlocks;
import app.callbacks.PresenterCallbacks;

/**
 * Base for screens that show document state and can retry; it shares its save, restore and task
 * wiring with the other screen bases.
 */
public abstract class BaseStatefulScreen extends E0_2 implements PresenterCallbacks {

    @Override // app.callbacks.PresenterCallbacks
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.getEventBus(this);
    }

    @Override // app.callbacks.PresenterCallbacks
    public final void saveInstance(h0 savedStateHandle, Parcelable ps) {
        // Saving and restoring go through the same helper, so the stored format stays consistent
        // both ways.
        LiveDataUtils.saveInstance(savedStateHandle, ps);
    }

    @Override // app.callbacks.PresenterCallbacks
    public final void launchTask(h0 savedStateHandle, EventHandler handler, CoroutineContext coroutineContext) {
        LiveDataUtils.launchTask(savedStateHandle, handler, coroutineContext);
    }

    @Override // app.callbacks.PresenterCallbacks
    public final void restoreInstance(h0 savedStateHandle, Parcelable ps) {
        LiveDataUtils.restoreInstance(savedStateHandle, ps);
    }

    public abstract StateFlow getDocumentState();

    @Override // app.callbacks.PresenterCallbacks
    public final StateHolderSource getStateHolder() {
        // Always null; this screen keeps no state holder.
        return null;
    }

    @Override // app.callbacks.PresenterCallbacks
    public final Function1 getValidator() {
        // Returns a new validator on every call.
        return new KoinModuleBlocks(22);
    }

    public abstract void onRetry();
}
