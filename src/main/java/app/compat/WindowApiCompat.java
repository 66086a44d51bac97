/*
 * Static wrappers that each forward to one platform call: inset animation bounds and animations,
 * inset builder values, system bar appearance and announcement events.
 */
package app.compat;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Interpolator;

/**
 * Declared abstract and holds only static members, so it is never instantiated directly.
 */
public abstract class WindowApiCompat {

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * The type mask, interpolator and duration are passed through unchanged.
     */
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    /** Creates an AccessibilityEvent.TYPE_ANNOUNCEMENT event. */
    public static AccessibilityEvent createAnnouncementEvent() {
        // The public constructor is used only on API 30 and later.
        return new AccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void doNothing() {}

    public static void setBuilderInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    // Mask 24 covers the light status bar and light navigation bar flags.
    public static void setBarsAppearance(WindowInsetsController controller, int appearance) {
        // Only the bits inside the mask are updated, so appearance bits outside it in the argument
        // are ignored and other flags keep their current values.
        controller.setSystemBarsAppearance(appearance, 24);
    }
}
