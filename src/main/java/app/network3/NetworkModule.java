/*
 * Defines a single shared logger instance for network activity by passing a fixed identifier and
 * settings to BaseLogger.
 */
package app.network3;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;

import kotlin.jvm.functions.Function1;

public final class NetworkModule extends BaseLogger {

    /**
     * Starts with enabled false, no attributes function and defaults mask 6; the identifier pairs
     * a label with a tag string.
     */
    public static final NetworkModule network = new NetworkModule(new LogIdentifier("\ud83d\udcf6 Network", "com.example.foundation.network"), false, null, 6);

    public NetworkModule(LogIdentifier identifier, boolean enabled, Function1 attributes, int defaultsMask) {
        super(identifier, enabled, attributes, defaultsMask);
    }
}
