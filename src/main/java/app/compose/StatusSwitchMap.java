package app.compose;

import app.ui.feedback.ToastStatus;

// Ordinal lookup table used by switches over ToastStatus.
public abstract class StatusSwitchMap {
    public static final int[] map;

    static {
        // Slots left 0 mean an ordinal with no case; switches built on this table send such values
        // to their default branch.
        int[] mapping = new int[ToastStatus.values().length];
        try {
            mapping[ToastStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ToastStatus.NEUTRAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ToastStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot is filled.
        map = mapping;
    }
}
