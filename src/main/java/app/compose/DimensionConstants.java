package app.compose;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class DimensionConstants {
    public static final float defaultPadding;
    public static final float largePadding;
    public static final float smallPadding;
    public static final RoundedCornerShape cornerShape;

    static {
        // Raw numbers, with no unit applied here.
        defaultPadding = 16;
        largePadding = 20;
        smallPadding = 4;
        // Built once at class load and shared by every reader.
        // Guess: the lost rounded(6) is Compose's RoundedCornerShape(Int), the overload Java reaches
        // with an int (as in TrackDefaults); its argument is a percent of the shorter side.
        cornerShape = RoundedCornerShapeKt.RoundedCornerShape(6);
    }
}
