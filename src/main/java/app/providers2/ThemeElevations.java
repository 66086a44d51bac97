package app.providers2;

import app.runtime.CompositionLocalKey;

/**
 * Composition local key whose default comes from ProviderFactory kind 0.
 */
public abstract class ThemeElevations {
    public static final CompositionLocalKey LocalElevations = new CompositionLocalKey(new ProviderFactory(0));
}
