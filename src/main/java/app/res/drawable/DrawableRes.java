/*
 * Static integer IDs for two drawable resources.
 */
package app.res.drawable;

public abstract class DrawableRes {
    public static int pic_empty_recommendation = 2131231554;
    public static int pic_swap_modal = 2131231582;
}
