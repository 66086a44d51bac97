/*
 * Builds two lookup tables at class load, one per enum. Each is sized to that enum's value count,
 * indexed by ordinal, and holds the case numbers given below.
 */
package app.status.mapping;

import app.order.OrderStatus;
import app.order.BannerTone;
// Guess: the lost orders.OrderState is app.order.OrderStatus (app.analytics8.OrderStatus and
// OrderLineStateResponse.EnumState also match); orders.StatusLevel is app.order.BannerTone (LabelClass there also matches).

/**
 * Switch tables mapping enum ordinals to case indexes.
 */
public abstract class StatusBrinoLin {
    public static final int[] statusLevelOrdinals;
    public static final int[] orderStateOrdinals;

    static {
        // Constants not assigned here keep 0: BannerTone.WARNING's slot holds 2, while any
        // BannerTone beyond the four listed reads 0.
        int[] levels = new int[BannerTone.values().length];
        // Each assignment sits in its own try, so a constant absent at run time raises
        // NoSuchFieldError and leaves only its own slot at 0 instead of failing the whole
        // initializer.
        try {
            levels[BannerTone.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[BannerTone.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levels[BannerTone.DANGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levels[BannerTone.DEFAULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        statusLevelOrdinals = levels;
        int[] states = new int[OrderStatus.values().length];
        try {
            states[OrderStatus.PAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[OrderStatus.VALIDATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[OrderStatus.SHIPPED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[OrderStatus.DELIVERED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            states[OrderStatus.REFUNDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        orderStateOrdinals = states;
    }
}
