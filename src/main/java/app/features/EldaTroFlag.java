/*
 * Declares a BaseLogger subclass whose constructor passes its four arguments on unchanged, plus
 * one shared instance, MARKET_SWITCH.
 */
package app.features;

import kotlin.jvm.functions.Function1;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;

public final class EldaTroFlag extends BaseLogger {
    /**
     * Created once at class load with the flag false and no callback; the last argument is passed
     * to defaultsMask as given.
     */
    public static final EldaTroFlag MARKET_SWITCH = new EldaTroFlag(new LogIdentifier("EldaTro", "com.jalnerio.features.market"), false, null, 6);

    public EldaTroFlag(LogIdentifier identifier, boolean flag, Function1 callback, int defaultsMask) {
        super(identifier, flag, callback, defaultsMask);
    }
}
