/*
 * Keeps a Boolean in observable snapshot state and supplies itself as parent data. A parent layout
 * reading that data gets the holder and its live flag.
 */
package app.fling;

import compose.layout.CompositionState;
import compose.runtime.ComposeState;
import compose.runtime.Composables;
import compose.runtime.Defaults;
import compose.density.DensityScope;

public final class ScrollStateHolder implements CompositionState {
    public final ComposeState state;

    public ScrollStateHolder(final boolean b) {
        this.state = Composables.mutableStateOf(Boolean.valueOf(b), Defaults.defaultPolicy);
    }

    @Override
    public final Object provideParentData(final DensityScope densityScope) {
        return this;
    }
}
