/*
 * Android view resource ids used by the payment web layouts. Every field is non-final.
 */
package payment.res;

public abstract class ViewIds {

    public static int loadingAnim = 2131362812;

    public static int paymentTrampolineContent = 2131363128;

    public static int paymentWebDialogContent = 2131363129;

    public static int webviewContainer = 2131363761;
}
