/*
 * Holds the single int identifier for the cart product options menu.
 */
package app.cart.res;

public abstract class Menu2 {
    public static int cart_menu_product_options = 2131689473;
}
