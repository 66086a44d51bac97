package app.compose;

import L0.e_2;

import shape.CornerShapes;

public abstract class DimensionConstants {
    public static final float defaultPadding;
    public static final float largePadding;
    public static final float smallPadding;
    public static final e_2 cornerShape;

    static {
        // Raw numbers, with no unit applied here.
        defaultPadding = 16;
        largePadding = 20;
        smallPadding = 4;
        // Built once at class load and shared by every reader.
        cornerShape = CornerShapes.rounded(6);
    }
}
