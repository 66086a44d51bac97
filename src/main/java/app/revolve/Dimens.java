/*
 * Shared dimension constants read once at class load: two spacings from ThemeDimens and the Size24
 * icon size.
 */
package app.revolve;

import iconsize.IconSize;
import app.providers2.ThemeDimens;

public abstract class Dimens {
    public static final float spacingLarge = ThemeDimens.INSTANCE.getSpacingLarge();
    public static final float spacingSmall = ThemeDimens.INSTANCE.getSpacingSmall();
    public static final IconSize iconSizeLarge = IconSize.Size24;
}
