/*
 * Maps each VerificationDocumentType ordinal to a fixed branch number from 1 to 5, for switch
 * statements over that enum.
 */
package buyback.bankdetails;

import app.payment6.VerificationDocumentType;

public abstract class DocumentTypeMapping {
    // Branch index of each VerificationDocumentType for switch statements
    public static final int[] $SwitchMap$db$DocumentType;

    static {
        // The array is sized by the enum's current constant count, so any ordinal not listed keeps
        // the default 0.
        int[] mapping = new int[VerificationDocumentType.values().length];
        try {
            // If a constant is absent at run time, NoSuchFieldError is caught and its slot stays 0
            // while the others are still filled. For example, UNKNOWN still maps to 5.
            mapping[VerificationDocumentType.IDENTITY_DOCUMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VerificationDocumentType.BANK_DETAILS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VerificationDocumentType.PERSONAL_IDENTIFICATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VerificationDocumentType.DATE_OF_BIRTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VerificationDocumentType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$db$DocumentType = mapping;
    }
}
