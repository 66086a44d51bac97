package app.base3;

/**
 * RIB bank details validator: the IBAN alone, or the IBAN with the BIC. Each check passes when
 * its validation returns no error text.
 */
public final class EmptyHolder {
    private final BicValidation bicValidation;
    private final IbanValidation ibanValidation;

    public EmptyHolder(BicValidation bicValidation, IbanValidation ibanValidation) {
        this.bicValidation = bicValidation;
        this.ibanValidation = ibanValidation;
    }

    public final boolean validateIban(String iban) {
        return ibanValidation.transform(iban) == null;
    }

    public final boolean validateIbanAndBic(String iban, String bic) {
        return ibanValidation.transform(iban) == null && bicValidation.transform(bic) == null;
    }
}
