package acceptance;

import decisions.AcceptanceStatus;

public abstract class AcceptanceSwitchMap {
    public static final int[] $SwitchMap$decisions$AcceptanceStatus;

    static {
        // Sized by the enum's constant count; a constant with no case stays 0.
        int[] ordinals = new int[AcceptanceStatus.values().length];
        try {
            ordinals[AcceptanceStatus.ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AcceptanceStatus.REFUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$decisions$AcceptanceStatus = ordinals;
    }
}
