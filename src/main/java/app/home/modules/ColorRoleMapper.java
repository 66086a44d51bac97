/*
 * Turns a ColorRole into a ColorTheme that pairs a style resource with a background resource id. A
 * null role gives null, and each call returns a new ColorTheme.
 */
package app.home.modules;

import app.theme.ColorRole;
import app.colors.ColorTheme;
import app.resources5.ResourceIds;
import app.resources5.StyleResources;

public final class ColorRoleMapper {
    public final ColorTheme themeFor(final ColorRole colorRole) {
        ColorTheme colorTheme;
        // A Java switch on a null enum throws NullPointerException, so null is handled first and
        // yields null.
        if (colorRole == null) {
            colorTheme = null;
        }
        else {
            colorTheme = switch (colorRole) {
                // WHITE has no case of its own and takes this default; BLACK differs from it only
                // by using the inverse theme.
                default -> new ColorTheme(StyleResources.Theme_Revolve, ResourceIds.background_static_default_low);
                case BLACK -> new ColorTheme(StyleResources.Theme_Revolve_Inverse, ResourceIds.background_static_default_low);
                case GRAY -> new ColorTheme(StyleResources.Theme_Revolve, ResourceIds.background_overlay_low);
                case YELLOW -> new ColorTheme(StyleResources.Theme_Revolve, ResourceIds.background_static_info_max);
                case YELLOW_LIGHT -> new ColorTheme(StyleResources.Theme_Revolve, ResourceIds.background_static_warning_low);
                // Blue and purple pair a mood style with a surface background: the base role takes
                // the _low resource and the _LIGHT role the _hi one.
                case BLUE -> new ColorTheme(app.palette.StyleResources.Mood_Cornflower, ResourceIds.background_surface_default_low);
                case BLUE_LIGHT -> new ColorTheme(app.palette.StyleResources.Mood_Cornflower, ResourceIds.background_surface_default_hi);
                case PURPLE -> new ColorTheme(app.palette.StyleResources.Mood_Purple, ResourceIds.background_surface_default_low);
                case PURPLE_LIGHT -> new ColorTheme(app.palette.StyleResources.Mood_Purple, ResourceIds.background_surface_default_hi);
            };
        }
        return colorTheme;
    }
}
