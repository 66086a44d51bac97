package app.ui.slider;

import app.shape.CornerShape;
import app.shape.CornerShapes;

public abstract class ThumbDefaults {
    /**
     * Thumb corners use the same rounding as TrackShape.
     */
    public static final CornerShape ThumbShape = CornerShapes.rounded(6);
    public static final float ThumbSize = 20;
}
