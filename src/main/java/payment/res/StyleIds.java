/*
 * Android style resource ids for the payment dialog themes, stored in non-final fields.
 */
package payment.res;

public abstract class StyleIds {

    public static int AppTheme_Transparent_Dialog = 2132017245;

    public static int AppThemeOverlay_BottomSheetDialog_Payment = 2132017248;
}
