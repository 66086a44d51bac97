/*
 * Copies dimension resource ids out of app.R.dimen into public static int fields. Each field takes
 * the app.R.dimen entry of the same name, so callers can reach them through this package. The
 * class has no methods. Its only work happens when the class is first initialized, which runs the
 * field initializers top to bottom. The first read of any field starts that step, because a
 * non-final static field is not a compile-time constant. No initializer reads another field of
 * this class, so the written order only decides when each copy is made.
 */
package app.resources5;

/**
 * Dimension resource ids.
 */
public abstract class DimenResources {
    /**
     * Each field holds a resource id, not a size; turning it into pixels needs a Resources lookup
     * such as getDimensionPixelSize, which picks the value for the current device configuration.
     * The fields are not final, so any code may assign them and later readers see the new id, and
     * none of them can serve as a switch case label or a constant annotation value; compare with
     * if statements instead.
     */
    public static int raw_0 = app.R.dimen.raw_0;
    public static int raw_1 = app.R.dimen.raw_1;
    public static int raw_2 = app.R.dimen.raw_2;
    public static int raw_3 = app.R.dimen.raw_3;
    public static int raw_4 = app.R.dimen.raw_4;
    public static int raw_5 = app.R.dimen.raw_5;
    public static int raw_6 = app.R.dimen.raw_6;
    public static int raw_7 = app.R.dimen.raw_7;
    public static int raw_8 = app.R.dimen.raw_8;
    public static int raw_9 = app.R.dimen.raw_9;
    public static int raw_10 = app.R.dimen.raw_10;
    /**
     * The raw_ names above and below rise in ascending order up to raw_1376 but skip some numbers,
     * such as raw_11 and raw_13; naming a missing one fails to compile rather than falling back to
     * a nearby entry.
     */
    public static int raw_12 = app.R.dimen.raw_12;
    public static int raw_14 = app.R.dimen.raw_14;
    public static int raw_16 = app.R.dimen.raw_16;
    public static int raw_18 = app.R.dimen.raw_18;
    public static int raw_20 = app.R.dimen.raw_20;
    public static int raw_22 = app.R.dimen.raw_22;
    public static int raw_24 = app.R.dimen.raw_24;
    public static int raw_28 = app.R.dimen.raw_28;
    public static int raw_32 = app.R.dimen.raw_32;
    public static int raw_36 = app.R.dimen.raw_36;
    public static int raw_40 = app.R.dimen.raw_40;
    public static int raw_44 = app.R.dimen.raw_44;
    public static int raw_48 = app.R.dimen.raw_48;
    public static int raw_52 = app.R.dimen.raw_52;
    public static int raw_56 = app.R.dimen.raw_56;
    public static int raw_60 = app.R.dimen.raw_60;
    public static int raw_64 = app.R.dimen.raw_64;
    public static int raw_68 = app.R.dimen.raw_68;
    public static int raw_72 = app.R.dimen.raw_72;
    public static int raw_80 = app.R.dimen.raw_80;
    public static int raw_96 = app.R.dimen.raw_96;
    public static int raw_160 = app.R.dimen.raw_160;
    public static int raw_200 = app.R.dimen.raw_200;
    public static int raw_240 = app.R.dimen.raw_240;
    public static int raw_300 = app.R.dimen.raw_300;
    public static int raw_380 = app.R.dimen.raw_380;
    public static int raw_400 = app.R.dimen.raw_400;
    public static int raw_640 = app.R.dimen.raw_640;
    public static int raw_1376 = app.R.dimen.raw_1376;
    /**
     * The gutter_side and breakpoint groups each carry lg, md, sm and xs entries in that order;
     * adding a size to one group does not add it to the other.
     */
    public static int gutter_side_lg = app.R.dimen.gutter_side_lg;
    public static int gutter_side_md = app.R.dimen.gutter_side_md;
    public static int gutter_side_sm = app.R.dimen.gutter_side_sm;
    public static int gutter_side_xs = app.R.dimen.gutter_side_xs;
    public static int gutter_grid_column_standard = app.R.dimen.gutter_grid_column_standard;
    public static int gutter_grid_row_standard = app.R.dimen.gutter_grid_row_standard;
    public static int breakpoint_lg = app.R.dimen.breakpoint_lg;
    public static int breakpoint_md = app.R.dimen.breakpoint_md;
    public static int breakpoint_sm = app.R.dimen.breakpoint_sm;
    public static int breakpoint_xs = app.R.dimen.breakpoint_xs;
    /**
     * These five raw_ entries sit outside the ascending run above, in the order 256, 224, 320,
     * 448, 280, so search by name rather than by position. A new name must also exist in
     * app.R.dimen or the class will not compile, and declaring a field name twice is a compile
     * error too.
     */
    public static int raw_256 = app.R.dimen.raw_256;
    public static int raw_224 = app.R.dimen.raw_224;
    public static int raw_320 = app.R.dimen.raw_320;
    public static int raw_448 = app.R.dimen.raw_448;
    public static int raw_280 = app.R.dimen.raw_280;
    /**
     * The focus entries come as thickness and offset pairs per variant: default has both low and
     * hi pairs, inset has only hi, and danger has only low, so a combination not listed here, such
     * as an inset low offset, has no field.
     */
    public static int focus_default_low_thickness = app.R.dimen.focus_default_low_thickness;
    public static int focus_default_low_offset = app.R.dimen.focus_default_low_offset;
    public static int focus_default_hi_offset = app.R.dimen.focus_default_hi_offset;
    public static int focus_default_hi_thickness = app.R.dimen.focus_default_hi_thickness;
    public static int focus_inset_hi_offset = app.R.dimen.focus_inset_hi_offset;
    public static int focus_inset_hi_thickness = app.R.dimen.focus_inset_hi_thickness;
    public static int focus_danger_low_thickness = app.R.dimen.focus_danger_low_thickness;
    public static int focus_danger_low_offset = app.R.dimen.focus_danger_low_offset;
    /**
     * Each text-style prefix in the blocks below appears twice, once with _font_size and once with
     * _line_height, and each such prefix also names a field in StyleResources; for example
     * body_1_bold gives body_1_bold_font_size here and body_1_bold there. Nothing in this class
     * ties the names together, so renaming one needs the others renamed by hand to keep the
     * scheme.
     */
    public static int body_1_font_size = app.R.dimen.body_1_font_size;
    public static int body_1_line_height = app.R.dimen.body_1_line_height;
    public static int body_1_bold_font_size = app.R.dimen.body_1_bold_font_size;
    public static int body_1_bold_line_height = app.R.dimen.body_1_bold_line_height;
    public static int body_1_bold_italic_font_size = app.R.dimen.body_1_bold_italic_font_size;
    public static int body_1_bold_italic_line_height = app.R.dimen.body_1_bold_italic_line_height;
    public static int body_1_italic_font_size = app.R.dimen.body_1_italic_font_size;
    public static int body_1_italic_line_height = app.R.dimen.body_1_italic_line_height;
    public static int body_1_link_font_size = app.R.dimen.body_1_link_font_size;
    public static int body_1_link_line_height = app.R.dimen.body_1_link_line_height;
    public static int body_1_striked_font_size = app.R.dimen.body_1_striked_font_size;
    public static int body_1_striked_line_height = app.R.dimen.body_1_striked_line_height;
    public static int body_1_tabular_font_size = app.R.dimen.body_1_tabular_font_size;
    public static int body_1_tabular_line_height = app.R.dimen.body_1_tabular_line_height;
    /**
     * body_1 and body_2 each have seven variants (plain, bold, bold_italic, italic, link, striked,
     * tabular), so fourteen fields per block; caption below has six, with no tabular pair.
     */
    public static int body_2_font_size = app.R.dimen.body_2_font_size;
    public static int body_2_line_height = app.R.dimen.body_2_line_height;
    public static int body_2_bold_font_size = app.R.dimen.body_2_bold_font_size;
    public static int body_2_bold_line_height = app.R.dimen.body_2_bold_line_height;
    public static int body_2_bold_italic_font_size = app.R.dimen.body_2_bold_italic_font_size;
    public static int body_2_bold_italic_line_height = app.R.dimen.body_2_bold_italic_line_height;
    public static int body_2_italic_font_size = app.R.dimen.body_2_italic_font_size;
    public static int body_2_italic_line_height = app.R.dimen.body_2_italic_line_height;
    public static int body_2_link_font_size = app.R.dimen.body_2_link_font_size;
    public static int body_2_link_line_height = app.R.dimen.body_2_link_line_height;
    public static int body_2_striked_font_size = app.R.dimen.body_2_striked_font_size;
    public static int body_2_striked_line_height = app.R.dimen.body_2_striked_line_height;
    public static int body_2_tabular_font_size = app.R.dimen.body_2_tabular_font_size;
    public static int body_2_tabular_line_height = app.R.dimen.body_2_tabular_line_height;
    public static int caption_font_size = app.R.dimen.caption_font_size;
    public static int caption_line_height = app.R.dimen.caption_line_height;
    public static int caption_bold_font_size = app.R.dimen.caption_bold_font_size;
    public static int caption_bold_line_height = app.R.dimen.caption_bold_line_height;
    public static int caption_bold_italic_font_size = app.R.dimen.caption_bold_italic_font_size;
    public static int caption_bold_italic_line_height = app.R.dimen.caption_bold_italic_line_height;
    public static int caption_italic_font_size = app.R.dimen.caption_italic_font_size;
    public static int caption_italic_line_height = app.R.dimen.caption_italic_line_height;
    public static int caption_link_font_size = app.R.dimen.caption_link_font_size;
    public static int caption_link_line_height = app.R.dimen.caption_link_line_height;
    public static int caption_striked_font_size = app.R.dimen.caption_striked_font_size;
    public static int caption_striked_line_height = app.R.dimen.caption_striked_line_height;
    /**
     * Only heading_1 has an italic variant; heading_2 and heading_3 each have just their plain
     * pair.
     */
    public static int heading_1_font_size = app.R.dimen.heading_1_font_size;
    public static int heading_1_line_height = app.R.dimen.heading_1_line_height;
    public static int heading_1_italic_font_size = app.R.dimen.heading_1_italic_font_size;
    public static int heading_1_italic_line_height = app.R.dimen.heading_1_italic_line_height;
    public static int heading_2_font_size = app.R.dimen.heading_2_font_size;
    public static int heading_2_line_height = app.R.dimen.heading_2_line_height;
    public static int heading_3_font_size = app.R.dimen.heading_3_font_size;
    public static int heading_3_line_height = app.R.dimen.heading_3_line_height;
    /**
     * This block breaks the size-then-height pattern: the punchline italic pair sits between the
     * plain font size and the plain line height.
     */
    public static int punchline_font_size = app.R.dimen.punchline_font_size;
    public static int punchline_italic_font_size = app.R.dimen.punchline_italic_font_size;
    public static int punchline_italic_line_height = app.R.dimen.punchline_italic_line_height;
    public static int punchline_line_height = app.R.dimen.punchline_line_height;
    /**
     * Each label block lists its three font sizes (plain, bold, striked) before the three matching
     * line heights, so each variant's pair is three lines apart.
     */
    public static int label_large_font_size = app.R.dimen.label_large_font_size;
    public static int label_large_bold_font_size = app.R.dimen.label_large_bold_font_size;
    public static int label_large_striked_font_size = app.R.dimen.label_large_striked_font_size;
    public static int label_large_line_height = app.R.dimen.label_large_line_height;
    public static int label_large_bold_line_height = app.R.dimen.label_large_bold_line_height;
    public static int label_large_striked_line_height = app.R.dimen.label_large_striked_line_height;
    public static int label_medium_font_size = app.R.dimen.label_medium_font_size;
    public static int label_medium_bold_font_size = app.R.dimen.label_medium_bold_font_size;
    public static int label_medium_striked_font_size = app.R.dimen.label_medium_striked_font_size;
    public static int label_medium_line_height = app.R.dimen.label_medium_line_height;
    public static int label_medium_bold_line_height = app.R.dimen.label_medium_bold_line_height;
    public static int label_medium_striked_line_height = app.R.dimen.label_medium_striked_line_height;
    public static int label_small_font_size = app.R.dimen.label_small_font_size;
    public static int label_small_bold_font_size = app.R.dimen.label_small_bold_font_size;
    public static int label_small_striked_font_size = app.R.dimen.label_small_striked_font_size;
    public static int label_small_line_height = app.R.dimen.label_small_line_height;
    public static int label_small_bold_line_height = app.R.dimen.label_small_bold_line_height;
    public static int label_small_striked_line_height = app.R.dimen.label_small_striked_line_height;
    /**
     * The radius entries run by name from xs to lg and then add full and round; what size each one
     * resolves to is set only by the resource values, not here.
     */
    public static int radius_xs = app.R.dimen.radius_xs;
    public static int radius_sm = app.R.dimen.radius_sm;
    public static int radius_md = app.R.dimen.radius_md;
    public static int radius_lg = app.R.dimen.radius_lg;
    public static int radius_full = app.R.dimen.radius_full;
    public static int radius_round = app.R.dimen.radius_round;
}
