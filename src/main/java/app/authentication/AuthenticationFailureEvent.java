/*
 * Builds the log details of a failed authentication when invoked. It calls buildDetails with log
 * code authentication_end, status failure, the stored reason and the stored duration, boxed to
 * Long so that it is reported in seconds.
 */
package app.authentication;

import app.analytics8.FlowOrigin;
import app.navigation7.AuthMode;

import kotlin.jvm.functions.Function0;

public final class AuthenticationFailureEvent implements Function0 {
    public final FlowOrigin journey;
    public final AuthMode mode;
    public final String failureReason;
    public final long durationMs;

    public AuthenticationFailureEvent(FlowOrigin journey, AuthMode mode, String failureReason, long durationMs) {
        this.journey = journey;
        this.mode = mode;
        this.failureReason = failureReason;
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke() {
        Long duration = durationMs;
        return AuthenticationAnalytics.buildDetails("authentication_end", journey, mode, failureReason, "failure", duration);
    }
}
