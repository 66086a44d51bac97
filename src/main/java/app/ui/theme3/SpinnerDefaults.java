/*
 * Holds spinner size constants and chooses how an indicator color is delivered. When z is true the
 * state animates toward the given color; otherwise it is a remembered state that just tracks the
 * color.
 */
package app.ui.theme3;

import animation.ItemGroup;

import animationcore.AnimationSpecs;

import graphics.Color2;

import runtime.Composables;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;

public abstract class SpinnerDefaults {
    public static final float trackAlpha;
    public static final float trackSize;
    public static final float trackWidth;

    static {
        trackSize = 20;
        trackWidth = 9;
        trackAlpha = 1;
    }

    public static MutableState createIndicatorPainter(boolean z, long j, Composer composer, int i) {
        MutableState mutableState;
        ComposerImpl presentationCoordinatorOwner = (ComposerImpl) composer;
        presentationCoordinatorOwner.startReplaceGroup(-865362346);
        if (z) {
            presentationCoordinatorOwner.startReplaceGroup(2125839991);
            // The flags keep bits 1 to 3 of i after shifting right by 3, then add 432; for
            // example, i = 16 gives (2 & 14) | 432 = 434.
            mutableState = ItemGroup.animateColorAsState(j, AnimationSpecs.tween(100, 0, null, 6), "", composer, ((i >> 3) & 14) | 432, 8);
            presentationCoordinatorOwner.end(false);
        } else {
            presentationCoordinatorOwner.startReplaceGroup(2125981134);
            mutableState = Composables.rememberUpdatedState(new Color2(j), presentationCoordinatorOwner);
            presentationCoordinatorOwner.end(false);
        }
        // Closes the outer group after either inner group has ended, so both paths leave the
        // composer balanced.
        presentationCoordinatorOwner.end(false);
        return mutableState;
    }
}
