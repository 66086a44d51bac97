/*
 * Default sizes: icon size 24 and padding 6 as plain floats, large spacing from ThemeDimens, and
 * the size Size20 reports as largeIconSize.
 */
package app.revolve;

import iconsize.IconSize;
import app.providers2.ThemeDimens;

public abstract class DimensDefaults {
    public static final float iconSize = (float) 24;
    public static final float iconPadding = (float) 6;
    public static final float spacing = ThemeDimens.INSTANCE.getSpacingLarge();
    public static final float largeIconSize = IconSize.Size20.getSize_D9Ej5fM();
}
