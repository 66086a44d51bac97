/*
 * A SettingsStore whose constructor builds lazy handles from PreferenceKeys keys. It exposes the
 * primary and secondary flag handles as public final fields, for callers to resolve when needed.
 */
package app.store2;

import app.core.LazyFactory;
import app.core.Lazy;

public final class FeatureFlagsModule implements SettingsStore {
    public final Lazy primaryFlags;
    public final Lazy secondaryFlags;

    public FeatureFlagsModule() {
        LazyFactory.lazy(PreferenceKeys.quaternaryFlagsKey);
        Lazy primary = LazyFactory.lazy(PreferenceKeys.primaryFlagsKey);
        this.primaryFlags = primary;
        this.secondaryFlags = LazyFactory.lazy(PreferenceKeys.secondaryFlagsKey);
        LazyFactory.lazy(PreferenceKeys.reactiveFlagsKey);
        LazyFactory.lazy(PreferenceKeys.tertiaryFlagsKey);
    }
}
