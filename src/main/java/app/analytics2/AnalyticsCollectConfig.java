/*
 * A logger setup for analytics collection whose getLevel override returns the final logLevel
 * field, which is always WARN.
 */
package app.analytics2;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;
import app.logging.util.LogLevel;

public final class AnalyticsCollectConfig extends BaseLogger {
    public final LogLevel logLevel = LogLevel.WARN;

    public AnalyticsCollectConfig() {
        super(new LogIdentifier("Analytics collect", "com.jalnerio.domain.analytics"), false, null, 6);
    }

    @Override
    public final LogLevel getLevel() {
        return logLevel;
    }
}
