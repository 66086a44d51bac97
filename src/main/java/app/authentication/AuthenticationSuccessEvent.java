/*
 * Builds the log details of an ended authentication when invoked, and index chooses the status: 0
 * reports canceled, and any other value reports success. Both branches pass log code
 * authentication_end and the stored duration to buildDetailsDefaults with mask 8, which clears
 * neither the status nor the duration.
 */
package app.authentication;

import app.analytics8.FlowOrigin;
import app.navigation7.AuthMode;

import kotlin.jvm.functions.Function0;

public final class AuthenticationSuccessEvent implements Function0 {
    public final FlowOrigin journey;
    public final AuthMode mode;
    public final long durationMs;
    public final int index;

    public AuthenticationSuccessEvent(FlowOrigin journey, AuthMode authMode, long durationMs, int index) {
        this.index = index;
        this.journey = journey;
        this.mode = authMode;
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke() {
        // authenticationDidEnd passes 1, so it always reaches the default branch.
        switch (index) {
            case 0: {
                Long duration = durationMs;
                AuthenticationAnalytics instance = AuthenticationAnalytics.instance;
                return AuthenticationAnalytics.buildDetailsDefaults(instance, "authentication_end", journey, mode, "canceled", duration, 8);
            }
            default: {
                Long duration = durationMs;
                AuthenticationAnalytics instance = AuthenticationAnalytics.instance;
                return AuthenticationAnalytics.buildDetailsDefaults(instance, "authentication_end", journey, mode, "success", duration, 8);
            }
        }
    }
}
