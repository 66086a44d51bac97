/*
 * Holds an animation spec, a size transform and a Badge together with a decay fraction. Only the
 * fraction is mutable; it is wrapped in a float snapshot state seeded from n at construction.
 */
package app.fling;

import compose.runtime.Composables;
import compose.runtime.FloatState;

public final class ScrollConfig {
    public final AnimationSpec animationSpec;
    public final SizeTransform sizeTransform;
    public final FloatState decayFraction;
    public final Badge decay;

    public ScrollConfig(
            final AnimationSpec animationSpec,
            final SizeTransform sizeTransform,
            final float n,
            final Badge decay) {
        this.animationSpec = animationSpec;
        this.sizeTransform = sizeTransform;
        this.decayFraction = Composables.mutableFloatStateOf(n);
        this.decay = decay;
    }
}
