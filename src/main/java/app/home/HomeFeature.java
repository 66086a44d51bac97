/*
 * A logger for the home page, with one shared instance built at class load from a LogIdentifier, a
 * disabled flag, a KoinModuleConfigurer(7) function and mask 2.
 */
package app.home;

import app.comparison.KoinModuleConfigurer;
import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;
import app.logging.util.LogLevel;
import kotlin.jvm.functions.Function1;

public final class HomeFeature extends BaseLogger {
    public static final HomeFeature instance = new HomeFeature(new LogIdentifier("Home page", "com.example.domain.home"), false, new KoinModuleConfigurer(7), 2);
    public static final LogLevel logLevel = LogLevel.WARN;

    /**
     * Always returns WARN, whatever arguments the constructor was given.
     */
    @Override
    public final LogLevel getLevel() {
        return logLevel;
    }

    public HomeFeature(LogIdentifier identifier, boolean enabled, Function1 function, int mask) {
        super(identifier, enabled, function, mask);
    }
}
