/*
 * Non-final static int layout resource identifiers for the buyback identity activity, its
 * fragments and a preview list item.
 */
package app.resources8;

public abstract class LayoutIds {
    public static int activity_buyback_identity = 2131558451;
    public static int fragment_buyback_identity_picker = 2131558608;
    public static int fragment_buyback_identity_preview = 2131558609;
    public static int fragment_buyback_identity_upload = 2131558610;
    public static int item_buyback_identity_preview_line = 2131558709;
}
