/*
 * Holds one static int layout identifier in a public, non-final field.
 */
package coupon;

public abstract class CouponLayouts {
    public static int dialog_coupon = 2131558570;
}
