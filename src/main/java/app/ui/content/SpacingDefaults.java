package app.ui.content;

public abstract class SpacingDefaults {
    /**
     * Spacing in dp used for small gaps.
     */
    public static final float smallSpacing = 6;
}
