/*
 * Converts TransitionState ordinals into switch case numbers, giving Visible 1, PreEnter 2 and
 * PostExit 3; unlisted slots default to 0.
 */
package app.fling;

public abstract class VisibilityStateMapping {
    public static final int[] $SwitchMap$app$fling$TransitionState;

    static {
        // The array is sized by values(), so every ordinal has a slot. A caught NoSuchFieldError
        // just leaves that slot at 0.
        int[] mapping = new int[TransitionState.values().length];
        try {
            mapping[TransitionState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransitionState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransitionState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$fling$TransitionState = mapping;
    }
}
