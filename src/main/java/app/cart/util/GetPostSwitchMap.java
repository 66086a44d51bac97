/*
 * Maps each HttpMethod ordinal to a switch case number: GET to 1, POST to 2, any other constant to
 * 0.
 */
package app.cart.util;

import app.payment.api.HttpMethod;

/** Ordinal lookup table for switches over HttpMethod. */
public abstract class GetPostSwitchMap {
    public static final int[] $SwitchMap$payment$HttpMethod;

    static {
        int[] map = new int[HttpMethod.values().length];
        // If a constant is missing at run time, its slot stays at 0.
        try {
            map[HttpMethod.GET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpMethod.POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$payment$HttpMethod = map;
    }
}
