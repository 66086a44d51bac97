/*
 * Maps each OrderStatus ordinal to a case number for switch dispatch. The eight statuses listed
 * are numbered 1 through 8, from PENDING_PAYMENT to UNKNOWN, in the order written here.
 */
package app.payment12;

import app.order.OrderStatus;

public abstract class PaymentStatusMapping {
    public static final int[] $SwitchMap$app$orders$OrderStatus;

    static {
        // Sized by OrderStatus.values(), so any status not listed here keeps 0 and matches no
        // numbered case. Each catch swallows the NoSuchFieldError raised for a constant that does
        // not exist.
        int[] mapping = new int[OrderStatus.values().length];
        try {
            mapping[OrderStatus.PENDING_PAYMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.PAID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.VALIDATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.SHIPPED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.DELIVERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.REFUNDED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$orders$OrderStatus = mapping;
    }
}
