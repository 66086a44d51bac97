package app.remoteconfig;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;

import io.rollout.logging.Logger;

import kotlin.jvm.functions.Function1;

public final class RolloutLogger extends BaseLogger implements Logger {

    /**
     * Single shared logger, created with enabled set to false.
     */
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
        // Null messages become "" before logging. The trailing 6 and 4 are passed to the helper as
        // given and differ between calls with and without a throwable.
        BaseLogger.error2Default(this, str == null ? "" : str, null, null, 6);
    }

    @Override
    public final void warn(String str) {
        BaseLogger.warn2Default(this, str == null ? "" : str, null, null, 6);
    }

    @Override
    public final void debug(String str, Throwable th) {
    }

    @Override
    public final void error(String str, Throwable th) {
        BaseLogger.error2Default(this, str == null ? "" : str, th, null, 4);
    }

    @Override
    public final void warn(String str, Throwable th) {
        BaseLogger.warn2Default(this, str == null ? "" : str, th, null, 4);
    }
}
