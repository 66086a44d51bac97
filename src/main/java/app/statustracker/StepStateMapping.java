package app.statustracker;

import app.statustracker2.ProgressState;

/**
 * Maps ProgressState ordinals to dense case numbers, so that switch statements survive the enum being
 * reordered.
 */
public abstract class StepStateMapping {
    // Case index used when switching over a step state.
    public static final int[] $SwitchMap$steps$StepState;

    static {
        // States not listed here, including FIRST_NOT_COMPLETED if it exists, stay at 0, which
        // sends them to the switch's default branch.
        int[] is = new int[ProgressState.values().length];
        try {
            // Each catch lets a constant that has gone from the enum leave its slot at 0 instead
            // of failing class loading.
            is[ProgressState.FIRST_CURRENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProgressState.FIRST_COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProgressState.MIDDLE_NOT_COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProgressState.MIDDLE_CURRENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProgressState.MIDDLE_COMPLETED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProgressState.LAST_NOT_COMPLETED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProgressState.LAST_CURRENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$steps$StepState = is;
    }
}
