/*
 * Copies style resource ids out of app.R.style into public static int fields of matching names,
 * copied in written order on the first read of any field. There are two kinds of entry: Theme ids,
 * and text style ids whose names match the font_size and line_height prefixes in DimenResources.
 */
package app.resources5;

/**
 * Style resource ids.
 */
public abstract class StyleResources {
    /**
     * The Theme ids are one plain Theme, one longer-named base, and nine suffixed variants after
     * it; each is a separate id, so applying one, for example through Context.setTheme, takes a
     * single field.
     */
    public static int Theme_Revolve = app.R.style.Theme_Revolve;
    public static int caption = app.R.style.caption;
    public static int caption_bold = app.R.style.caption_bold;
    public static int caption_bold_italic = app.R.style.caption_bold_italic;
    public static int caption_italic = app.R.style.caption_italic;
    public static int caption_link = app.R.style.caption_link;
    public static int caption_striked = app.R.style.caption_striked;
    public static int Theme = app.R.style.Theme;
    public static int Theme_Revolve_Blush = app.R.style.Theme_Revolve_Blush;
    public static int Theme_Revolve_Bush = app.R.style.Theme_Revolve_Bush;
    public static int Theme_Revolve_Coffee = app.R.style.Theme_Revolve_Coffee;
    public static int Theme_Revolve_Cornflower = app.R.style.Theme_Revolve_Cornflower;
    public static int Theme_Revolve_Emerald = app.R.style.Theme_Revolve_Emerald;
    public static int Theme_Revolve_Inverse = app.R.style.Theme_Revolve_Inverse;
    public static int Theme_Revolve_Purple = app.R.style.Theme_Revolve_Purple;
    public static int Theme_Revolve_Tangaroa = app.R.style.Theme_Revolve_Tangaroa;
    public static int Theme_Revolve_Violet = app.R.style.Theme_Revolve_Violet;
    /**
     * The text style ids match DimenResources' size prefixes one for one: seven variants for each
     * body block, six for caption, heading_1 plus its italic, heading_2, heading_3, three variants
     * each for label_large, label_medium and label_small, and punchline with its italic. That
     * makes 35 text entries here against 35 prefix pairs there.
     */
    public static int body_1 = app.R.style.body_1;
    public static int body_1_bold = app.R.style.body_1_bold;
    public static int body_1_bold_italic = app.R.style.body_1_bold_italic;
    public static int body_1_italic = app.R.style.body_1_italic;
    public static int body_1_link = app.R.style.body_1_link;
    public static int body_1_striked = app.R.style.body_1_striked;
    public static int body_1_tabular = app.R.style.body_1_tabular;
    public static int body_2 = app.R.style.body_2;
    public static int body_2_bold = app.R.style.body_2_bold;
    public static int body_2_bold_italic = app.R.style.body_2_bold_italic;
    public static int body_2_italic = app.R.style.body_2_italic;
    public static int body_2_link = app.R.style.body_2_link;
    public static int body_2_striked = app.R.style.body_2_striked;
    public static int body_2_tabular = app.R.style.body_2_tabular;
    public static int heading_1 = app.R.style.heading_1;
    public static int heading_1_italic = app.R.style.heading_1_italic;
    public static int heading_2 = app.R.style.heading_2;
    public static int heading_3 = app.R.style.heading_3;
    public static int label_large = app.R.style.label_large;
    public static int label_large_bold = app.R.style.label_large_bold;
    public static int label_large_striked = app.R.style.label_large_striked;
    public static int label_medium = app.R.style.label_medium;
    public static int label_medium_bold = app.R.style.label_medium_bold;
    public static int label_medium_striked = app.R.style.label_medium_striked;
    public static int label_small = app.R.style.label_small;
    public static int label_small_bold = app.R.style.label_small_bold;
    public static int label_small_striked = app.R.style.label_small_striked;
    public static int punchline = app.R.style.punchline;
    public static int punchline_italic = app.R.style.punchline_italic;
}
