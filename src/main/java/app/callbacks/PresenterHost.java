package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import app.nav.context.EventHandler;
import app.nav.context.NavigationRequest;

import app.navigation3.ScreenNavigation;

/**
 * Presenter callbacks plus navigation listener, result awaiting and request dispatch.
 */
public interface PresenterHost extends PresenterCallbacks {
    void setListener(ScreenNavigation screenNavigation);

    /**
     * Suspending call; the continuation is resumed when a result is ready.
     */
    Object awaitResult(EventHandler eventHandler, Continuation continuation);

    MutableLiveData getViewModelStore();

    void dispatchRequest(NavigationRequest navigationRequest, CoroutineContext coroutineContext);
}
