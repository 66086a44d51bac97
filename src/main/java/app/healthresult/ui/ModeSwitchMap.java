package app.healthresult.ui;

import buyback2.ActionType;
// Guess: the lost app.choice.ChoiceStyle is buyback2.ActionType; app.selection.SelectionMode and ApiSwapQuestion.InputType have the same constants.

/* Maps ActionType constants to switch case indices. */
public abstract class ModeSwitchMap {

    /**
     * Indexed by enum ordinal; 0 means no matching case, 1 is SELECT and 2 is RADIO_LINE.
     */
    public static final int[] $SwitchMap$app$choice$ChoiceStyle;

    static {
        int[] ordinals = new int[ActionType.values().length];
        // Each entry is guarded separately so that a missing constant skips only its own case.
        try {
            ordinals[ActionType.SELECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActionType.RADIO_LINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$choice$ChoiceStyle = ordinals;
    }

}
