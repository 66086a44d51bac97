/*
 * Configures a logger for price drop alerts. A single shared instance pairs a log identifier with
 * enabled set to false, an AppInitializer variant 4 function and flags 2.
 */
package app.alerts.priceDrop;

import kotlin.jvm.functions.Function1;

import app.core.providers.AppInitializer;
import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;
import app.logging.util.LogLevel;

public final class MelroDexConfig extends BaseLogger {
    public static final MelroDexConfig instance = new MelroDexConfig(new LogIdentifier("📉 Price drop alert",
            "com.jalnerio.domain.user.usecase.melrodex"), false, new AppInitializer(4), 2);
    public static final LogLevel type = LogLevel.ERROR;

    /**
     * Always returns ERROR from the static type field, whatever the constructor received.
     */
    @Override
    public final LogLevel getLevel() {
        return type;
    }

    public MelroDexConfig(LogIdentifier identifier, boolean enabled, Function1 function, int flags) {
        super(identifier, enabled, function, flags);
    }
}
