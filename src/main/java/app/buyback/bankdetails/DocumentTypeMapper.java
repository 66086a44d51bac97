/*
 * Maps DocumentType ordinals to case numbers: SOCIAL_SECURITY gets 1, DRIVING_LICENSE 2, and all
 * others 0. If a constant is missing at run time, the NoSuchFieldError is caught and its slot
 * stays 0.
 */
package app.buyback.bankdetails;

import app.identity.DocumentType;

public abstract class DocumentTypeMapper {
    public static final int[] $SwitchMap$identity$IdentityDocumentType;

    static {
        int[] is = new int[DocumentType.values().length];
        try {
            is[DocumentType.SOCIAL_SECURITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentType.DRIVING_LICENSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$identity$IdentityDocumentType = is;
    }
}
