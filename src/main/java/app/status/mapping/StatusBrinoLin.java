package app.status.mapping;

import orders.OrderState;
import orders.StatusLevel;

/**
 * Switch tables mapping enum ordinals to case indexes.
 */
public abstract class StatusBrinoLin {
    /**
     * Indexed by enum ordinal; 0 means the constant matched no case.
     */
    public static final int[] statusLevelOrdinals;
    public static final int[] orderStateOrdinals;

    static {
        int[] levels = new int[StatusLevel.values().length];
        // Each lookup is guarded separately so a constant missing at run time leaves only its own
        // slot at 0, not a failed class load.
        try {
            levels[StatusLevel.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[StatusLevel.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levels[StatusLevel.DANGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levels[StatusLevel.DEFAULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        statusLevelOrdinals = levels;
        // Same scheme as above, with case indexes 1 to 5.
        int[] states = new int[OrderState.values().length];
        try {
            states[OrderState.PAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[OrderState.VALIDATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[OrderState.SHIPPED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[OrderState.DELIVERED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            states[OrderState.REFUNDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        orderStateOrdinals = states;
    }
}
