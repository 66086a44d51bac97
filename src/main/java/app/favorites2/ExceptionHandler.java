package app.favorites2;

import app.logging.util.BaseLogger;
import app.logging.util.LogLevel;
import app.maintenance.ErrorDialogConfigurator;
import coroutines.FailureHandler;
import logging.Loggers;
import reporting.ErrorReporter;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine exception handler; kind selects where a failure is logged.
 */
public final class ExceptionHandler extends kotlin.coroutines.a_2 implements FailureHandler {
    public final int kind;

    public ExceptionHandler(kotlin.coroutines.g_2 key, int kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // Kinds 0 and 1 log the same way and kind 2 logs through a different ERROR level source.
        // Every other kind reports the failure as a deeplink redirection error.
        switch (this.kind) {
            case 0:
                BaseLogger.log(LogLevel.ERROR, th);
                return;
            case 1:
                BaseLogger.log(LogLevel.ERROR, th);
                return;
            case 2:
                BaseLogger.log(Loggers.ERROR, th);
                return;
            default:
                ErrorReporter.LOGGER.error("Can't launch deeplink redirection", th, ErrorDialogConfigurator.INSTANCE);
                return;
        }
    }
}
