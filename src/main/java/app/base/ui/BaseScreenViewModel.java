/*
 * Abstract view model whose subclasses must supply a route flow and a way to clear their state,
 * while every PresenterCallbacks method here is final. Scope lookup, saving, restoring and task
 * launching each pass straight to a LiveDataUtils static helper. They hand on this instance, or
 * the caller's handle, parcelable, event handler and context, unchanged.
 */
package app.base.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.nav.context.EventHandler;
import app.serialization.LiveDataUtils;
import app.di.KoinModuleBlocks;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Parcelable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Base view model that delegates its scope and saved state handling to LiveDataUtils.
 */
public abstract class BaseScreenViewModel extends ViewModel implements PresenterCallbacks {
    /**
     * Subclasses return the flow that carries the current route; the raw type leaves its element
     * type open.
     */
    public abstract MutableStateFlow getRouteSource();

    public abstract void clearState();

    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.scopeOf(this);
    }

    @Override
    public final StateHolderSource getStateHolder() {
        return null;
    }

    @Override
    public final void saveInstance(MutableLiveData handle, Parcelable parcelable) {
        LiveDataUtils.save(handle, parcelable);
    }

    /**
     * Each call builds a new KoinModuleBlocks, so callers never share one validator instance.
     */
    @Override
    public final Function1 getValidator() {
        return new KoinModuleBlocks(22);
    }

    @Override
    public final void launchTask(MutableLiveData handle, EventHandler eventHandler, CoroutineContext coroutineContext) {
        LiveDataUtils.launch(handle, eventHandler, coroutineContext);
    }

    @Override
    public final void restoreInstance(MutableLiveData handle, Parcelable parcelable) {
        LiveDataUtils.restore(handle, parcelable);
    }
}
