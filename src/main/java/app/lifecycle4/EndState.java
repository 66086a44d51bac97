/*
 * A singleton PaymentLogger whose PSP type comes from the static lastResult.
 */
package app.lifecycle4;

import app.logging5.PaymentLogger;
import app.parcel2.PspCode;

public final class EndState extends PaymentLogger {
    public static final EndState INSTANCE = new EndState();
    /**
     * Stays null until some code assigns it, so getPspType returns null before then.
     */
    public static PspCode lastResult;

    /**
     * Ignores its argument and always returns "did end".
     */
    public static String describe(EndState endState) {
        return "did end" + "";
    }

    @Override
    public final PspCode getPspType() {
        return lastResult;
    }
}
