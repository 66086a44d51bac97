package defaults;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a default value, picked by index: 17 is the default of the theme palette's composition
 * local (ThemeRegistry.palette), which has none - reading the palette outside a theme that provides
 * it fails, as a composition local without a default does. The other indices (0 and 1, the rollout
 * storage entries' defaults) are not shown by their callers and give null.
 */
public final class DefaultValueFactory implements Function0 {
    public final int index;

    public DefaultValueFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        if (this.index == 17) {
            throw new IllegalStateException("CompositionLocal palette not present");
        }
        return null;
    }
}
