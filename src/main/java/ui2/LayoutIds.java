/*
 * Layout resource ids, as plain ints, for the buyback my-sales KYC screens and row.
 */
package ui2;

public abstract class LayoutIds {
   public static int activity_buyback_my_sales_kyc = 2131558454;
   public static int activity_buyback_my_sales_kyc_birthdate = 2131558455;
   public static int view_buyback_my_sales_kyc_row = 2131558872;
}
