/*
 * Fills a table once at class load, indexed by CustomerAction.a_2 ordinal: FINGERPRINT_MOBILE 1,
 * CHALLENGE_MOBILE 2, FINGERPRINT 3, REDIRECT 4, URL 5, UNSUPPORTED 6.
 */
package app.payment11;

import com.calnedor.sdk.api.model.response.CustomerAction;

/**
 * Switch table from customer action type ordinals to case numbers.
 */
public abstract class CustomerActionMapping {
    public static final int[] $SwitchMap$com$processout$sdk$api$model$response$CustomerAction$a_2;

    static {
        // Sized from values(), so a constant with no entry keeps slot 0, which matches none of
        // cases 1 to 6 and falls to a switch's default branch.
        int[] map = new int[CustomerAction.a_2.values().length];
        try {
            // Each assignment is guarded so a constant absent at run time drops only its own entry
            // rather than breaking initialisation.
            map[CustomerAction.a_2.FINGERPRINT_MOBILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerAction.a_2.CHALLENGE_MOBILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerAction.a_2.FINGERPRINT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerAction.a_2.REDIRECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerAction.a_2.URL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[CustomerAction.a_2.UNSUPPORTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$processout$sdk$api$model$response$CustomerAction$a_2 = map;
    }
}
