/*
 * Reads the platform scroll friction once at class load. It also provides a composable helper that
 * remembers one FlingBehavior per screen density and rebuilds it when the density changes.
 */
package app.fling;

import app.animation.FlingBehavior;
import app.geocode.DeviceInfoBuilder;
import compose.platform.LifecycleHelper;
import compose.runtime.Composer;
import compose.runtime.ComposerEmpty;
import compose.runtime.ComposerImpl;
import compose.runtime.CompositionLocalKey;
import compose.density.DensityScope;

import android.view.ViewConfiguration;

public abstract class FlingDefaults {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final FlingBehavior rememberFlingBehavior(final Composer composer) {
        CompositionLocalKey densityKey = LifecycleHelper.localDensity;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        DensityScope density = (DensityScope) composerImpl.consume(densityKey);
        // changed is evaluated before rememberedValue on every pass. A density change therefore
        // forces a new DeviceInfoBuilder and FlingBehavior even when a value is already
        // remembered.
        final boolean changed = composerImpl.changed(density.getDensity());
        Object value = composerImpl.rememberedValue();
        if (changed || value == ComposerEmpty.EMPTY) {
            final DeviceInfoBuilder flingBehavior = new DeviceInfoBuilder(density);
            value = new FlingBehavior(flingBehavior);
            composerImpl.updateRememberedValue(value);
        }
        return (FlingBehavior) value;
    }
}
