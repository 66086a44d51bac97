/*
 * Holds three static int view identifiers in public, non-final fields.
 */
package coupon;

public abstract class CouponIds {
    public static int couponEditText = 2131362345;
    public static int couponTextInputLayout = 2131362347;
    public static int linearLayout = 2131362798;
}
