/*
 * Maps each TransitionState ordinal to a case number for switch dispatch: Visible 1, PreEnter 2,
 * PostExit 3, and 0 for anything unlisted.
 */
package app.fling;

public abstract class VisibilityStateMapper {
    public static final int[] $SwitchMap$app$fling$TransitionState;

    static {
        int[] mapping = new int[TransitionState.values().length];
        try {
            // Each assignment sits in its own try so that one absent constant does not stop the
            // remaining slots from being filled.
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
