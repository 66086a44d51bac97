package app.callbacks;

import android.os.Parcelable;

import androidx.lifecycle.h0;

import coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import app.nav.context.EventHandler;

import params.ScreenParams;

import scope.CoroutineScope;

/**
 * Presenter hooks, most keyed by an h0 owner passed on each call.
 */
public interface PresenterCallbacks {
    h0 getEventBus();

    CoroutineScope getScope();

    void saveInstanceState(h0 h0Var, Parcelable parcelable);

    void presentDialog(h0 h0Var, EventHandler eventHandler, String str);

    void handleEvent(h0 h0Var, EventHandler eventHandler, CoroutineContext coroutineContext);

    void restoreInstanceState(h0 h0Var, Parcelable parcelable);

    StateHolderSource getStateHolder();

    void attach(h0 h0Var);

    void applyParams(h0 h0Var, ScreenParams screenParams);

    Function1 getValidator();

    /**
     * Suspending restore; the result arrives through the continuation.
     */
    Object restoreAsync(h0 h0Var, EventHandler eventHandler, Continuation continuation);
}
