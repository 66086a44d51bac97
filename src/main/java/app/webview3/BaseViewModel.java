/*
 * Base view model whose interface methods are final and pass their MutableLiveData arguments
 * straight to static LiveDataUtils helpers, so this class keeps no state of its own. Subclasses
 * supply the two state holders, the URI check and the message show and dismiss behaviour.
 */
package app.webview3;

import app.api.model.ApiModelBase;

import app.di.KoinModuleBlocks;

import app.serialization.LiveDataUtils;

import app.callbacks.PresenterCallbacks;

import app.callbacks.StateHolderSource;

import app.nav.context.EventHandler;

import app.animation.shape.ComponentHelpers;

import analytics.events2.AnalyticsEvent;

import kotlin.coroutines.Continuation;

import tracking.ListenerRegistry;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import android.net.Uri;
import android.os.Parcelable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseViewModel extends ViewModel implements PresenterCallbacks, app.webview2.BaseViewModel, ListenerRegistry {
    @Override
    public final Object restoreAsync(MutableLiveData h0Var, EventHandler eventHandler, Continuation continuation2) {
        return LiveDataUtils.restoreAsync(h0Var, eventHandler, continuation2);
    }

    @Override
    public final CoroutineScope getEventBus() {
        return LiveDataUtils.getEventBus(this);
    }

    /**
     * Subclasses supply the live data holders; this class never reads them itself.
     */
    public abstract MutableLiveData getPrimaryState();

    public abstract MutableLiveData getSecondaryState();

    @Override
    public final void saveInstance(MutableLiveData h0Var, Parcelable parcelable) {
        LiveDataUtils.saveInstance(h0Var, parcelable);
    }

    public abstract boolean isUriSupported(Uri uri);

    @Override
    public final void showMessage(MutableLiveData h0Var, EventHandler eventHandler, String str) {
        LiveDataUtils.showMessage(h0Var, eventHandler, str);
    }

    /**
     * Subclass hook taking an int plus text, separate from the final three-argument showMessage
     * that routes through LiveDataUtils.
     */
    public abstract void showMessage(int i10, String str);

    public abstract void dismissMessage();

    @Override
    public final void launchTask(MutableLiveData h0Var, EventHandler eventHandler, CoroutineContext coroutineContext) {
        LiveDataUtils.launchTask(h0Var, eventHandler, coroutineContext);
    }

    @Override
    public final void restoreInstance(MutableLiveData h0Var, Parcelable parcelable) {
        LiveDataUtils.restoreInstance(h0Var, parcelable);
    }

    /**
     * Passes this view model together with the event to ComponentHelpers.sendScreenEvent.
     */
    public final void logEvent(AnalyticsEvent analyticsEvent) {
        ComponentHelpers.sendScreenEvent(this, analyticsEvent);
    }

    /**
     * Returns null on every call, so callers receive no state holder from any subclass.
     */
    @Override
    public final StateHolderSource getStateHolder() {
        return null;
    }

    @Override
    public final void clearState(MutableLiveData h0Var) {
        LiveDataUtils.clearState(h0Var);
    }

    @Override
    public final void observeState(MutableLiveData h0Var, ApiModelBase viewState) {
        LiveDataUtils.observeState(h0Var, viewState);
    }

    /**
     * Creates a new KoinModuleBlocks on every call rather than reusing one instance.
     */
    @Override
    public final Function1 getValidator() {
        return new KoinModuleBlocks(22);
    }
}
