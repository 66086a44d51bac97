package app.ui.slider;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class ThumbDefaults {
    /**
     * Thumb corners use the same rounding as TrackShape.
     * Guess: the lost rounded(6) is Compose's RoundedCornerShape(Int), the overload Java reaches
     * with an int; its argument is a percent of the shorter side.
     */
    public static final RoundedCornerShape ThumbShape = RoundedCornerShapeKt.RoundedCornerShape(6);
    public static final float ThumbSize = 20;
}
