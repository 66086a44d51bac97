package app.semantics;

import app.graphics.Color;

import app.runtime.Composables;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.State;

public final class ToggleColors {

    public final long trueColor;
    public final long falseColor;

    public ToggleColors(long trueColor, long falseColor) {
        this.trueColor = trueColor;
        this.falseColor = falseColor;
    }

    /**
     * Picks the colour for the given state and keeps the returned State updated across
     * recompositions.
     */
    public final State resolve(boolean state, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key has to stay fixed so the composer can line up this group between
        // compositions; end(false) below closes it.
        composerImpl.startReplaceGroup(951183537);
        long target = state ? trueColor : falseColor;
        State colorState = Composables.rememberUpdatedState(new Color(target), composerImpl);
        composerImpl.end(false);
        return colorState;
    }
}
