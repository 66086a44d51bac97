package buyback;

import app.messaging.SenderType;

/**
 * Maps Sender ordinals to switch case numbers 1 to 5; unmapped entries stay 0.
 *
 * Guess: the lost chat.Sender is the buyback chat's sender enum, app.messaging.SenderType.
 */
public abstract class SenderTypeMapping {
    public static final int[] $SwitchMap$chat$Sender;

    static {
        int[] iArr = new int[SenderType.values().length];
        // A constant missing at runtime is skipped, leaving its slot 0 instead of failing class
        // init.
        try {
            iArr[SenderType.MERCHANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SenderType.CUSTOMER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SenderType.JALNERIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SenderType.AUTO_MESSAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SenderType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$chat$Sender = iArr;
    }
}
