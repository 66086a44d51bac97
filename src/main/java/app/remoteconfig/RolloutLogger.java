/*
 * Maps the io.rollout Logger interface onto BaseLogger. Debug calls of both shapes do nothing.
 * Error and warn turn a null message into an empty string and pass it, with the throwable when
 * given and an empty parameters builder, to BaseLogger's three-argument methods. INSTANCE is one
 * shared logger built with a Rollout identifier, the enabled flag set to false, no crash callback
 * and the int 6.
 */
package app.remoteconfig;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;
import app.logging.util.LogParameters;

import io.rollout.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RolloutLogger extends BaseLogger implements Logger {

    /**
     * The default (empty) parameters builder of BaseLogger's logging calls.
     */
    private static final Function1<LogParameters, Unit> NO_PARAMETERS = parameters -> Unit.INSTANCE;

    public static final RolloutLogger INSTANCE = new RolloutLogger(new LogIdentifier("🐝 Rollout", "com.example.thirdparties.cloudbees"),
            false, null, 6);

    public RolloutLogger(LogIdentifier logIdentifier, boolean enabled, Function1 crashlytics, int i) {
        super(logIdentifier, enabled, crashlytics, i);
    }

    @Override
    public final void debug(String str) {
    }

    @Override
    public final void error(String str) {
        // Null messages become "" before logging; the throwable, when given, is passed on.
        error(str == null ? "" : str, null, NO_PARAMETERS);
    }

    @Override
    public final void warn(String str) {
        // Same null handling as error, with no throwable.
        warn(str == null ? "" : str, null, NO_PARAMETERS);
    }

    @Override
    public final void debug(String str, Throwable th) {
    }

    @Override
    public final void error(String str, Throwable th) {
        error(str == null ? "" : str, th, NO_PARAMETERS);
    }

    @Override
    public final void warn(String str, Throwable th) {
        warn(str == null ? "" : str, th, NO_PARAMETERS);
    }
}
