package app.providers2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * Composition local key whose default comes from ProviderFactory kind 0.
 */
public abstract class ThemeElevations {
    public static final StaticProvidableCompositionLocal LocalElevations = new StaticProvidableCompositionLocal(new ProviderFactory(0));
}
