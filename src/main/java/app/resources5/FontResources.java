/*
 * Copies font resource ids out of app.R.font into public static int fields of matching names, all
 * copied together on the first read of any of them. Some fields name only a family, and others add
 * a weight and style suffix such as _600_italic. Each is a separate id, and resolving one into a
 * typeface needs Resources.getFont or ResourcesCompat.getFont.
 */
package app.resources5;

/**
 * Font resource ids.
 */
public abstract class FontResources {
    public static int ivar_soft = app.R.font.ivar_soft;
    public static int manrope = app.R.font.manrope;
    public static int noto_sans_mono = app.R.font.noto_sans_mono;
    public static int bm_duplet_dsp = app.R.font.bm_duplet_dsp;
    public static int ivar_soft_greek = app.R.font.ivar_soft_greek;
    public static int bm_duplet_txt = app.R.font.bm_duplet_txt;
    public static int bm_duplet_dsp_600_normal = app.R.font.bm_duplet_dsp_600_normal;
    public static int bm_duplet_txt_400_normal = app.R.font.bm_duplet_txt_400_normal;
    public static int bm_duplet_txt_400_italic = app.R.font.bm_duplet_txt_400_italic;
    public static int bm_duplet_txt_600_normal = app.R.font.bm_duplet_txt_600_normal;
    public static int bm_duplet_txt_600_italic = app.R.font.bm_duplet_txt_600_italic;
    public static int noto_sans_mono_400_normal = app.R.font.noto_sans_mono_400_normal;
    public static int ivar_soft_greek_600_italic = app.R.font.ivar_soft_greek_600_italic;
    public static int ivar_soft_greek_600_normal = app.R.font.ivar_soft_greek_600_normal;
    public static int ivar_soft_600_normal = app.R.font.ivar_soft_600_normal;
    public static int ivar_soft_600_italic = app.R.font.ivar_soft_600_italic;
    public static int manrope_400_normal = app.R.font.manrope_400_normal;
    public static int manrope_600_normal = app.R.font.manrope_600_normal;
}
