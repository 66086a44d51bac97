/*
 * Holds one layout resource ID in a static field set at class load.
 */
package app.payment.issuer2;

public abstract class IssuerDialogLayouts {

    public static int dialog_select_issuer;

    static {
        dialog_select_issuer = 2131558584;
    }
}
