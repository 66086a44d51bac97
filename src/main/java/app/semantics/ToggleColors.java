package app.semantics;

import app.graphics.ColorBox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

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
        // compositions; endReplaceGroup() below closes it.
        composerImpl.startReplaceGroup(951183537);
        long target = state ? trueColor : falseColor;
        State colorState = SnapshotStateKt.rememberUpdatedState(ColorBox.box(target), composerImpl, 0);
        composerImpl.endReplaceGroup();
        return colorState;
    }
}
