/*
 * Holds a single spacing constant of 8.
 */
package app.ui;

public abstract class SpacingDefaults {
   public static final float Spacing = 8.0F;
}
