/*
 * Android drawable resource ids for the checkout result art, held as mutable static ints.
 */
package app.checkout.res;

public abstract class DrawableIds {
    public static int pic_checkout_error = 2131231545;
    public static int pic_checkout_success = 2131231546;
    public static int visible_mascot_checkout_card = 2131231646;
}
