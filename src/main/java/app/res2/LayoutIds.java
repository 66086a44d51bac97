/*
 * Layout resource ids as public static ints; they are not final, so any code can reassign them at
 * run time.
 */
package app.res2;

public abstract class LayoutIds {
   public static int dialog_payment_methods = 2131558580;
   public static int include_price_summary = 2131558685;
   public static int view_payment_method_item = 2131558887;
   public static int item_dialog_payment_methods = 2131558719;
   public static int include_coupon = 2131558667;
}
