/*
 * Static integer IDs of four layouts: one activity layout, two fragment layouts and one included
 * empty-recommendation layout.
 */
package app.res.drawable;

public abstract class LayoutRes {
    public static int activity_cart_product_options = 2131558461;
    public static int fragment_cart_product_options_recommendations = 2131558617;
    public static int fragment_cart_product_options_swap = 2131558618;
    public static int include_recommendation_empty = 2131558696;
}
