/*
 * Receives thrown exceptions, with AppModuleProvider(25) as a shared default handler.
 */
package app.executor;

import app.core2.AppModuleProvider;

public interface ExceptionHandler {
    AppModuleProvider DEFAULT_HANDLER = new AppModuleProvider(25);

    void handleException(Throwable exception);
}
