/*
 * Maps each FeedbackTone ordinal to a branch number: Regular gives 1, Success gives 2, and any
 * other slot stays 0.
 */
package app.revolve.list;

public abstract class FeedbackToneSwitchMap {
    public static final int[] $SwitchMap$ui$FeedbackTone;

    static {
        int[] ordinals = new int[FeedbackTone.values().length];
        try {
            ordinals[FeedbackTone.Regular.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedbackTone.Success.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$FeedbackTone = ordinals;
    }
}
