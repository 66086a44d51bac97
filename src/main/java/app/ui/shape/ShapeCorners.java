/*
 * An immutable holder of four corner shapes, plus a shared zero-size corner.
 */
package app.ui.shape;

import app.platform.util.CornerShape;
import app.platform.util.FixedCornerSize;

public final class ShapeCorners {
    public static final FixedCornerSize ZERO_CORNER = new FixedCornerSize(0.0f);
    public final CornerShape bottomLeftCorner;
    public final CornerShape bottomRightCorner;
    public final CornerShape topLeftCorner;
    public final CornerShape topRightCorner;

    /**
     * The parameter order is top-left, bottom-left, top-right, bottom-right, which differs from
     * the field order, so callers pass the left pair first.
     */
    public ShapeCorners(CornerShape topLeft, CornerShape bottomLeft, CornerShape topRight, CornerShape bottomRight) {
        this.topLeftCorner = topLeft;
        this.topRightCorner = topRight;
        this.bottomRightCorner = bottomRight;
        this.bottomLeftCorner = bottomLeft;
    }
}
