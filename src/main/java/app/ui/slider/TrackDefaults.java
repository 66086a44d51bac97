package app.ui.slider;

import app.shape.CornerShape;
import app.shape.CornerShapes;

/**
 * Track layout defaults shared by the slider.
 */
public abstract class TrackDefaults {
    public static final CornerShape TrackShape = CornerShapes.rounded(6);
    public static final float TrackStrokeWidth = 1;
    public static final float TrackPadding = 16;
}
