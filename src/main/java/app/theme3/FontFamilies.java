/*
 * Builds the app's Compose font families once, in a static initializer, from font resource ids.
 * LiveDataUtils.font pairs each resource with a weight and a style, where 0 marks the normal
 * resources and 1 the italic ones. FontFamily then groups the fonts, so text asking for a weight
 * and style gets the closest font in its family. The static block's order matters: every later
 * family reuses weight600 and weight400.
 */
package app.theme3;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import app.resources5.FontResources;
import app.serialization.LiveDataUtils;

public abstract class FontFamilies {
    public static final FontFamily displayFont;
    public static final FontFamily textFont;
    public static final FontFamily ivarSoftFont;
    public static final FontFamily ivarSoftGreekFont;
    public static final FontFamily manropeFont;

    static {
        Font[] displayFonts = new Font[1];
        int bm_duplet_dsp_600_normal = FontResources.bm_duplet_dsp_600_normal;
        // Fetched once here and reused by every later family that has 600-weight fonts.
        FontWeight weight600 = FontWeight.Companion.getSemiBold();
        displayFonts[0] = LiveDataUtils.font(bm_duplet_dsp_600_normal, weight600, 0, 12);
        displayFont = FontFamilyKt.FontFamily(displayFonts);
        int bm_duplet_txt_400_normal = FontResources.bm_duplet_txt_400_normal;
        Font[] monoFonts = new Font[1];
        FontWeight weight400 = FontWeight.Companion.getNormal();
        // textFont holds four fonts: weights 400 and 600, each in normal and italic. So any of the
        // four combinations of those weights and styles has its own file.
        textFont = FontFamilyKt.FontFamily(LiveDataUtils.font(bm_duplet_txt_400_normal, weight400, 0, 12),
                LiveDataUtils.font(FontResources.bm_duplet_txt_400_italic, weight400, 1, 8),
                LiveDataUtils.font(FontResources.bm_duplet_txt_600_normal, weight600, 0, 12),
                LiveDataUtils.font(FontResources.bm_duplet_txt_600_italic, weight600, 1, 8));
        ivarSoftFont = FontFamilyKt.FontFamily(LiveDataUtils.font(FontResources.ivar_soft_600_normal, weight600, 0, 12),
                LiveDataUtils.font(FontResources.ivar_soft_600_italic, weight600, 1, 8));
        // The Greek variant mirrors ivarSoftFont: 600 normal and 600 italic, each from its own
        // resource.
        ivarSoftGreekFont = FontFamilyKt.FontFamily(LiveDataUtils.font(FontResources.ivar_soft_greek_600_normal, weight600, 0, 12),
                LiveDataUtils.font(FontResources.ivar_soft_greek_600_italic, weight600, 1, 8));
        manropeFont = FontFamilyKt.FontFamily(LiveDataUtils.font(FontResources.manrope_400_normal, weight400, 0, 12),
                LiveDataUtils.font(FontResources.manrope_600_normal, weight600, 0, 12));
        monoFonts[0] = LiveDataUtils.font(FontResources.noto_sans_mono_400_normal, weight400, 0, 12);
        FontFamilyKt.FontFamily(monoFonts);
    }
}
