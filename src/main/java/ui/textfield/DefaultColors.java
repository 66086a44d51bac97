/*
 * Holds one shared ColorValue built from 0.1, 0.1, 0.0 and 1.0.
 */
package ui.textfield;

import graphics.ColorValue;

public abstract class DefaultColors {

    public static final ColorValue focusedBorderColor = new ColorValue(0.1f, 0.1f, 0.0f, 1.0f);
}
