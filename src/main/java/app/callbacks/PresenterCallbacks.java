package app.callbacks;

import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import app.nav.context.EventHandler;

import params.ScreenParams;

import kotlinx.coroutines.CoroutineScope;

/**
 * Presenter hooks, most keyed by an MutableLiveData owner passed on each call.
 */
public interface PresenterCallbacks {
    MutableLiveData getEventBus();

    CoroutineScope getScope();

    void saveInstanceState(MutableLiveData h0Var, Parcelable parcelable);

    void presentDialog(MutableLiveData h0Var, EventHandler eventHandler, String str);

    void handleEvent(MutableLiveData h0Var, EventHandler eventHandler, CoroutineContext coroutineContext);

    void restoreInstanceState(MutableLiveData h0Var, Parcelable parcelable);

    StateHolderSource getStateHolder();

    void attach(MutableLiveData h0Var);

    void applyParams(MutableLiveData h0Var, ScreenParams screenParams);

    Function1 getValidator();

    /**
     * Suspending restore; the result arrives through the continuation.
     */
    Object restoreAsync(MutableLiveData h0Var, EventHandler eventHandler, Continuation continuation);
}
