package app.callbacks;

import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import app.api.model.ApiModelBase;
import app.nav.context.EventHandler;
import app.serialization.LiveDataUtils;

import kotlinx.coroutines.CoroutineScope;

/**
 * Presenter hooks, most keyed by an MutableLiveData owner passed on each call. Every hook has the
 * behaviour the presenters share (the owner's scope, no state holder, a validator that accepts any
 * request, and the holder handled through LiveDataUtils); implementers override what differs.
 */
public interface PresenterCallbacks {
    default CoroutineScope getEventBus() {
        return LiveDataUtils.scopeOf(this);
    }

    default void saveInstance(MutableLiveData h0Var, Parcelable parcelable) {
        LiveDataUtils.saveInstance(h0Var, parcelable);
    }

    default void showMessage(MutableLiveData h0Var, EventHandler eventHandler, String str) {
        LiveDataUtils.showMessage(h0Var, eventHandler, str);
    }

    default void launchTask(MutableLiveData h0Var, EventHandler eventHandler, CoroutineContext coroutineContext) {
        LiveDataUtils.launchTask(h0Var, eventHandler, coroutineContext);
    }

    default void restoreInstance(MutableLiveData h0Var, Parcelable parcelable) {
        LiveDataUtils.restoreInstance(h0Var, parcelable);
    }

    default StateHolderSource getStateHolder() {
        return null;
    }

    default void clearState(MutableLiveData h0Var) {
        LiveDataUtils.clearState(h0Var);
    }

    default void observeState(MutableLiveData h0Var, ApiModelBase model) {
        LiveDataUtils.observeState(h0Var, model);
    }

    default Function1 getValidator() {
        return request -> Unit.INSTANCE;
    }

    /**
     * Suspending restore; the result arrives through the continuation.
     */
    default Object restoreAsync(MutableLiveData h0Var, EventHandler eventHandler, Continuation continuation) {
        return LiveDataUtils.restoreAsync(h0Var, eventHandler, continuation);
    }
}
