/*
 * Int identifiers for the cart's error border width, image size and options icon size.
 */
package app.cart.res;

public abstract class Dimen {
    public static int cart_error_border_width = 2131165360;
    public static int cart_image_size = 2131165361;
    public static int cart_options_icon_size = 2131165362;
}
