/*
 * Android layout resource ids for the payment web screens, stored in non-final fields.
 */
package payment.res;

public abstract class LayoutIds {

    public static int activity_payment_web_trampoline = 2131558484;

    public static int dialog_payment_web = 2131558581;
}
