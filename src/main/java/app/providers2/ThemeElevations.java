package app.providers2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * Composition local key whose default is a new RevolveElevations.
 */
public abstract class ThemeElevations {
    public static final StaticProvidableCompositionLocal LocalElevations = new StaticProvidableCompositionLocal(RevolveElevations::new);
}
