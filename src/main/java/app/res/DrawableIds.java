/*
 * Three drawable resource IDs kept as non-final static int fields.
 */
package app.res;

/** Drawable resource IDs. */
public abstract class DrawableIds {
    public static int ic_notification_icon_24dp = 2131231277;
    public static int ic_notification_icon_48dp = 2131231278;
    public static int ic_launcher_foreground = 2131231238;
}
