/*
 * Holds a shared spacing constant, 12, as a float.
 */
package app.ui.content;

public abstract class LargeSpacingDefaults {
    public static final float largeSpacing = 12;
}
