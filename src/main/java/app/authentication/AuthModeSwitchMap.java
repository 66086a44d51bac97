/*
 * Builds a table from AuthMode ordinal to switch case number. SIGN_UP maps to 1, LOG_IN maps to 2,
 * and any other constant stays 0.
 */
package app.authentication;

import app.navigation7.AuthMode;

/** Maps {@link AuthMode} ordinals to switch case indices. */
public abstract class AuthModeSwitchMap {
    public static final int[] $SwitchMap$app$navigation7$AuthMode;

    static {
        int[] ordinals = new int[AuthMode.values().length];
        // If a constant is missing, NoSuchFieldError is thrown, and catching it leaves that slot
        // at 0.
        try {
            ordinals[AuthMode.SIGN_UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AuthMode.LOG_IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation7$AuthMode = ordinals;
    }
}
