/*
 * Logs the start, success and failure of an authentication through one shared BaseLogger instance,
 * and builds a details map only when the logger asks for it. Each event passes a lambda or
 * Function0 that returns a map with one key, "details". Its JSON object holds the log code, the
 * journey value, a mode string (signup or signin), the fixed variation oauth2, an optional failure
 * reason, a status and a duration in whole seconds. buildDetailsDefaults clears the status or the
 * duration by bit mask and then calls buildDetails, which the event classes also call directly.
 */
package app.authentication;

import app.analytics8.FlowOrigin;
import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;
import app.logging.util.LogParameters;
import app.navigation7.AuthMode;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class AuthenticationAnalytics extends BaseLogger {
    /**
     * This shared singleton is passed into buildDetailsDefaults by authenticationDidStart and by
     * AuthenticationSuccessEvent.
     */
    public static final AuthenticationAnalytics instance = new AuthenticationAnalytics(new LogIdentifier("🔑 Authentication", "com.example.features.authentication"), false, null, 6);

    /**
     * A null journey, reason, status or duration is put as null, and org.json then leaves that key
     * out of the object.
     */
    public static Map buildDetails(String logCode, FlowOrigin journey, AuthMode mode, String failureReason, String authenticationStatus, Long durationMs) {
        try {
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("logCode", logCode);
            FlowOrigin journey2 = journey;
            eventProperties.put("journey", journey2 != null ? journey2.getValue() : null);
            AuthMode mode2 = mode;
            String str;
            // A null mode throws NullPointerException here, because a switch on an enum
            // dereferences it; the catch below rethrows it.
            switch (mode2) {
                case SIGN_UP:
                    str = "signup";
                    break;
                case LOG_IN:
                    str = "signin";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            eventProperties.put("mode", str);
            eventProperties.put("variation", "oauth2");
            eventProperties.put("failureReason", failureReason);
            eventProperties.put("authenticationStatus", authenticationStatus);
            // Integer division truncates, so 2999 ms gives 2 and 999 ms gives 0.
            Long l = durationMs;
            // Duration is reported in seconds.
            eventProperties.put("duration", l != null ? Long.valueOf(l.longValue() / 1000) : null);
            return MapsKt.mapOf(new Pair("details", eventProperties));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Bit 16 drops the status, bit 32 drops the duration.
    public static Map buildDetailsDefaults(AuthenticationAnalytics analytics, String logCode, FlowOrigin journey, AuthMode mode, String authenticationStatus, Long duration, int selectionMask) {
        FlowOrigin flowPosition = journey;
        String authenticationStatus2 = authenticationStatus;
        Long duration2 = duration;
        if ((selectionMask & 16) != 0) {
            authenticationStatus2 = null;
        }
        if ((selectionMask & 32) != 0) {
            duration2 = null;
        }
        // The failure reason is always null on this path. Mask 8 tests neither bit, so status and
        // duration are kept.
        return buildDetails(logCode, flowPosition, mode, null, authenticationStatus2, duration2);
    }

    public AuthenticationAnalytics(LogIdentifier identifier, boolean flag, Function1 function, int mask) {
        super(identifier, flag, function, mask);
    }

    /**
     * Logs the start of an authentication; mask 48 drops the status and the duration.
     */
    public final void authenticationDidStart(FlowOrigin journey, AuthMode mode) {
        info("Authentication did start", null,
                (Function1<LogParameters, Unit>) parameters -> {
                    // The details are built inside a supplier handed to putAttributesFrom, not
                    // when this method runs.
                    parameters.putAttributesFrom(() -> buildDetailsDefaults(instance, "authentication_start", journey, mode, null, null, 48));
                    return Unit.INSTANCE;
                });
    }

    /**
     * Logs a successful end with its duration (AuthenticationSuccessEvent 1 builds the details).
     */
    public final void authenticationDidEnd(FlowOrigin journey, AuthMode mode, long durationMs) {
        info("Authentication did end with success", null,
                (Function1<LogParameters, Unit>) parameters -> {
                    // Index 1 takes the default branch of AuthenticationSuccessEvent, which sets
                    // the status "success"; index 0 would log "canceled".
                    parameters.putAttributesFrom(new AuthenticationSuccessEvent(journey, mode, durationMs, 1));
                    return Unit.INSTANCE;
                });
    }

    /**
     * Logs a failed end with its reason and duration (InfoItemLambda puts the failure details).
     */
    public final void authenticationDidEndWithFailure(FlowOrigin journey, AuthMode mode, String failureReason, long durationMs) {
        error("Authentication did end with failure", null,
                new InfoItemLambda(journey, mode, failureReason, durationMs));
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
