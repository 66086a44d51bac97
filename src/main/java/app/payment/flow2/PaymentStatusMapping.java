/*
 * Table that maps each OrderStatus ordinal to a case number: 1 for CANCELLED, 2 for REFUNDED, and
 * 0 for every other status.
 */
package app.payment.flow2;

import app.order.OrderStatus;

public abstract class PaymentStatusMapping {
    // Case index used when switching over an order status.
    public static final int[] $SwitchMap$orders$OrderStatus;

    static {
        int[] is = new int[OrderStatus.values().length];
        // NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 instead of
        // stopping the class from loading.
        try {
            is[OrderStatus.CANCELLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderStatus.REFUNDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$orders$OrderStatus = is;
    }
}
