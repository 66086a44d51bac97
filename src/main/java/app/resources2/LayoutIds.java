/*
 * Layout resource ids as static int fields; they are not final, so any code may reassign them.
 */
package app.resources2;

public abstract class LayoutIds {
    public static int dialog_add_bundle_content = 2131558564;
    public static int dialog_add_bundle_footer = 2131558565;
    public static int fragment_bundle_banner = 2131558604;
    public static int item_bundle = 2131558705;
    public static int item_bundle_divider = 2131558706;
    public static int view_bundle_banner = 2131558871;
}
