/*
 * Coroutine exception handler tied to a ChatViewModel and registered under
 * CoroutineExceptionHandler.Key, so it can be added to a coroutine context. On an uncaught
 * throwable, it first logs the throwable through CustomerRequestFeature.feature with an empty
 * parameter block. It then calls updateToolbarState on the view model with false and false, and
 * finally hands the throwable to onError.
 */
package app.viewmodel3;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

import feature.CustomerRequestFeature;

import app.logging.util.BaseLogger;

import diagnostic.ui.ChatToolbarKt;

public final class ErrorHandlerContext extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ChatViewModel viewModel;
    public final Function1 onError;

    public ErrorHandlerContext(ChatViewModel addressResult, Function1 onError) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = addressResult;
        this.onError = onError;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        ChatViewModel addressResult = this.viewModel;
        CustomerRequestFeature.feature.error("Something went wrong:", th, parameters -> kotlin.Unit.INSTANCE);
        ChatToolbarKt.updateToolbarState(addressResult, false, false);
        this.onError.invoke(th);
    }
}
