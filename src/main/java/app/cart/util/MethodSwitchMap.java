/*
 * Turns HttpMethod ordinals into switch case numbers, with GET as 1, POST as 2 and every other
 * constant left at 0.
 */
package app.cart.util;

import app.payment.api.HttpMethod;

/** Ordinal lookup table for switches over HttpMethod. */
public abstract class MethodSwitchMap {
    public static final int[] $SwitchMap$payment$HttpMethod;

    static {
        int[] map = new int[HttpMethod.values().length];
        // Each try covers one constant, so a missing constant leaves only its own slot at 0.
        try {
            map[HttpMethod.GET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpMethod.POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$payment$HttpMethod = map;
    }
}
