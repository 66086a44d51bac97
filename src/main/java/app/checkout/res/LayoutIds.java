/*
 * Android layout resource ids for the checkout result screen and the pieces it is built from. They
 * are held as mutable static ints and passed wherever a layout id is expected.
 */
package app.checkout.res;

public abstract class LayoutIds {
    public static int activity_checkout_result = 2131558463;
    /**
     * The error and success results each have their own header layout and footer layout.
     */
    public static int include_checkout_error_footer = 2131558663;
    public static int include_checkout_error_header = 2131558664;
    public static int include_checkout_success_footer = 2131558665;
    public static int include_checkout_success_header = 2131558666;
    public static int item_checkout_result_info_interest = 2131558718;
    public static int item_main_receipt = 2131558727;
    public static int item_payment_method = 2131558738;
    public static int item_receipt_product = 2131558756;
    public static int item_total_price = 2131558771;
    public static int view_item_receipt_product = 2131558883;
}
