/*
 * Drawable resource ids, kept as non-final static ints in an abstract holder.
 */
package app.drawables;

public abstract class PicDrawables {

    public static int pic_recycling_confirmation = 2131231570;
    public static int pic_recycling_loading      = 2131231571;
    public static int pic_category_smartphone    = 2131231544;
}
