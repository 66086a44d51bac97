package app.favorites2;

import app.logging.util.BaseLogger;
import app.logging.util.LogCategories;
import app.logging.util.LogLevel;
import app.maintenance.ErrorDialogConfigurator;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler; kind selects where a failure is logged.
 */
public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public ExceptionHandler(CoroutineContext.Key key, int kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // Kinds 0, 1 and 2 log the same way at ERROR level. Every other kind reports the failure as
        // a deeplink redirection error.
        // Guess: kind 2's ERROR level, named under a lost class, is the same LogLevel.ERROR.
        switch (this.kind) {
            case 0:
                BaseLogger.log(LogLevel.ERROR, th);
                return;
            case 1:
                BaseLogger.log(LogLevel.ERROR, th);
                return;
            case 2:
                BaseLogger.log(LogLevel.ERROR, th);
                return;
            default:
                // Guess: the lost logger of this line is the deeplink log category, as its message
                // tells of a deeplink redirection.
                LogCategories.DEEPLINK.error("Can't launch deeplink redirection", th, ErrorDialogConfigurator.INSTANCE);
                return;
        }
    }
}
