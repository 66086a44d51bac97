package app.revolve;

import iconsize.IconSize;
import app.providers2.ThemeDimens;

/**
 * Shared spacing and icon sizes that follow the theme values.
 */
public abstract class Dimens {
    public static final float spacingLarge = ThemeDimens.spacingLarge;
    public static final float spacingSmall = ThemeDimens.spacingSmall;
    public static final IconSize iconSizeLarge = IconSize.Size24;
}
