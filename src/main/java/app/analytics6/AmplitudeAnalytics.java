/*
 * Logger for Amplitude output, built as a BaseLogger subclass that passes every constructor
 * setting straight to the base class.
 */
package app.analytics6;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;

import kotlin.jvm.functions.Function1;

public final class AmplitudeAnalytics extends BaseLogger {
    /**
     * Shared instance, created disabled and with no extra-attributes function.
     */
    public static final AmplitudeAnalytics AMPLITUDE = new AmplitudeAnalytics(new LogIdentifier("\ud83d\udce2 Amplitude", "com.example.thirdparties.amplitude"), false, null, 4);

    public AmplitudeAnalytics(LogIdentifier logIdentifier, boolean enabled, Function1 additionalAttributes, int mask) {
        super(logIdentifier, enabled, additionalAttributes, mask);
    }
}
