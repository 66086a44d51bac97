package buyback;

import chat.Sender;

/**
 * Maps Sender ordinals to switch case numbers 1 to 5; unmapped entries stay 0.
 */
public abstract class SenderTypeMapping {
    public static final int[] $SwitchMap$chat$Sender;

    static {
        int[] iArr = new int[Sender.values().length];
        // A constant missing at runtime is skipped, leaving its slot 0 instead of failing class
        // init.
        try {
            iArr[Sender.MERCHANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Sender.CUSTOMER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Sender.JALNERIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Sender.AUTO_MESSAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Sender.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$chat$Sender = iArr;
    }
}
