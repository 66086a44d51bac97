/*
 * Draws the special-edition section title of the app icon picker. When the composer reports no
 * change it calls K() and draws nothing. Otherwise it resolves the localized title string, applies
 * ThemeDimens.sectionSpacing through the modifier, and renders the text in the theme's title
 * typography.
 */
package appicon3

import E9.LiveDataUtils
import Md.ThemeDefaults
import Md.ThemeDimens
import Qd.RevolveTypography
import com.google.android.gms.internal.measurement.O1_2
import app.resources10.StringResourceIds

// Title of the special edition section of the app icon picker list.
object AppIconPickerHeader : pR.c_2<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Z0.l_2
        val changed = (p3 as Number).toInt()
        // Skipping is possible only when the bits of `changed` masked by 0x11 equal exactly 16 and
        // x() also agrees. For example, `changed` = 16 may skip, but 0 or 17 always draws.
        if ((changed and 0x11) == 16 && (composer as Z0.p_2).x()) {
            composer.K()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.j(m1.n_2.a, 0.0f, ThemeDimens.sectionSpacing, 0.0f, 0.0f, 13)
            val title = LiveDataUtils.resolveString(composer, StringResourceIds.app_icon_category_special_edition_title)
            val typographyLocal = ThemeDefaults.LocalTypography
            // The typography is read from ThemeDefaults.LocalTypography through k() on each
            // drawing pass. Only its title style is used.
            O1_2.d(
                title,
                modifier,
                false,
                null,
                0,
                null,
                ((composer as Z0.p_2).k(typographyLocal) as RevolveTypography).title,
                null,
                composer,
                0,
                188,
            )
        }
        return Unit
    }
}
