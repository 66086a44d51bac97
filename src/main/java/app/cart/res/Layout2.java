/*
 * Int identifiers for the cart layouts: the activity and fragment, four dialogs, one layout per
 * cart list row kind (item, footer, info block, options, out of stock, swap, total price call to
 * action), an options button include and a no-insurance view.
 */
package app.cart.res;

public abstract class Layout2 {
    public static int activity_cart = 2131558460;
    public static int dialog_delivery_estimation_info = 2131558572;
    public static int dialog_earth_day = 2131558574;
    public static int dialog_service_fee = 2131558585;
    public static int dialog_trade_in_details = 2131558587;
    public static int fragment_cart = 2131558616;
    public static int include_options_button = 2131558684;
    public static int item_cart = 2131558711;
    public static int item_cart_footer = 2131558712;
    public static int item_cart_info_block = 2131558713;
    public static int item_cart_options = 2131558714;
    public static int item_cart_out_of_stock = 2131558715;
    public static int item_cart_swap = 2131558716;
    public static int item_cart_total_price_cta = 2131558717;
    public static int view_cart_no_insurance_selected = 2131558875;
}
