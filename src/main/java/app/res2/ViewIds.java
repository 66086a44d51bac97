/*
 * View resource ids kept as public static int fields and read by field name; none is final, so an
 * assignment anywhere changes the value every later reader sees.
 */
package app.res2;

public abstract class ViewIds {
   public static int radio = 2131363279;
   public static int paymentMethodsRoot = 2131363127;
   public static int priceSummary = 2131363197;
   public static int couponListItem = 2131362346;
   public static int includeCoupon = 2131362722;
   public static int priceSummaryItem = 2131363198;
   public static int recyclerView = 2131363305;
   public static int loadingView = 2131362818;
   public static int payment_method_choose_button = 2131363130;
   public static int errorInfo = 2131362491;
   public static int couponView = 2131362348;
   public static int includePriceSummary = 2131362723;
   public static int errorView = 2131362498;
}
