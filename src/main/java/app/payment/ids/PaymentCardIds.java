/*
 * Gathers the named integer identifiers for the card payment form's inputs, text fields, error
 * block and pay button. Each one is a static field that is not final.
 */
package app.payment.ids;

public abstract class PaymentCardIds {
    public static int cardInput = 2131362110;

    public static int coBrandingInput = 2131362189;

    public static int creditCardForm = 2131362352;

    public static int cvcInput = 2131362365;

    public static int cvcInputTxt = 2131362366;

    public static int errorInfoBlock = 2131362492;

    public static int expiryDateInput = 2131362555;

    public static int expiryDateInputTxt = 2131362556;

    public static int nameInput = 2131362927;

    public static int payment_pay_button = 2131363132;

    public static int nameInputTxt = 2131362928;
}
