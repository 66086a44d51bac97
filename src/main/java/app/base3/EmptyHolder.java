package app.base3;

/**
 * RIB bank details validator: the IBAN alone, or the IBAN with the BIC. Each check passes when
 * its field is filled and its validation returns no error text (which an empty field gets).
 */
public final class EmptyHolder {
    private final BicValidation bicValidation;
    private final IbanValidation ibanValidation;

    public EmptyHolder(BicValidation bicValidation, IbanValidation ibanValidation) {
        this.bicValidation = bicValidation;
        this.ibanValidation = ibanValidation;
    }

    // Guess: an empty field, which its check lets pass without an error text, leaves the form invalid.
    public final boolean validateIban(String iban) {
        return !iban.isEmpty() && ibanValidation.transform(iban) == null;
    }

    public final boolean validateIbanAndBic(String iban, String bic) {
        return validateIban(iban) && !bic.isEmpty() && bicValidation.transform(bic) == null;
    }
}
