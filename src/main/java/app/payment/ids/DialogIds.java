/*
 * Holds one named integer identifier, dialog_credit_card, as a static field that can be
 * reassigned.
 */
package app.payment.ids;

public abstract class DialogIds {
    public static int dialog_credit_card = 2131558571;
}
