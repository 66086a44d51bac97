/*
 * Holds integer resource ids for the CMS card and slider layouts, one static field per layout.
 */
package app.ui.ids;

public abstract class LayoutIds {

    public static int cms_categories_navigation_card = 2131558512;
    public static int cms_highlight_card = 2131558513;
    public static int cms_signup_static_card = 2131558514;
    public static int cms_slider_card = 2131558515;
    public static int cms_slider_item = 2131558516;
}
