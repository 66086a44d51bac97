package app.providers2;

import app.runtime.CompositionLocalKey;

/**
 * Composition local key whose default comes from ProviderFactory kind 1.
 */
public abstract class ThemeDefaults {
    public static final CompositionLocalKey LocalDefaults = new CompositionLocalKey(new ProviderFactory(1));
}
