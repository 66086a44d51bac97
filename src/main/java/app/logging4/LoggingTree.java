/*
 * A final logger that adds nothing to BaseLogger; its constructor hands the identifier, enabled
 * flag, crash callback and int straight to the base.
 */
package app.logging4;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;

import kotlin.jvm.functions.Function1;

public final class LoggingTree extends BaseLogger {

    public LoggingTree(LogIdentifier logIdentifier, boolean enabled, Function1 crashlytics, int i) {
        super(logIdentifier, enabled, crashlytics, i);
    }
}
