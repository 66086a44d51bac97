package app.ui.slider;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Track layout defaults shared by the slider.
 */
public abstract class TrackDefaults {
    /**
     * Guess: the lost rounded(6) is Compose's RoundedCornerShape(Int), the overload Java reaches
     * with an int; its argument is a percent of the shorter side.
     */
    public static final RoundedCornerShape TrackShape = RoundedCornerShapeKt.RoundedCornerShape(6);
    public static final float TrackStrokeWidth = 1;
    public static final float TrackPadding = 16;
}
