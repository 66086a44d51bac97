package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    /**
     * About 0.7071, the share of a radius that reaches the 45 degree diagonal.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));

    // Adds the part of the corner radius outside the 45 degree diagonal when requested.
    public static float cornerPadding(float padding, float radius, boolean includeCorners) {
        if (includeCorners) {
            return (float) (((1.0d - COS_45_DEGREES) * radius) + padding);
        }
        return padding;
    }

    // Same as cornerPadding, with the padding scaled by 1.5.
    public static float scaledCornerPadding(float padding, float radius, boolean includeCorners) {
        if (includeCorners) {
            return (float) ((padding * 1.5f) + ((1.0d - COS_45_DEGREES) * radius));
        }
        return padding * 1.5f;
    }
}
