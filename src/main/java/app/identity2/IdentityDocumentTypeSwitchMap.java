/*
 * Builds two tables once, in a static initializer, that turn an enum ordinal into a fixed case
 * number from 1 to 6: one for IdentityDocumentType, read by IdentityDocumentMapper's switch, and
 * one for DocumentType. Because case numbers are tied to constant names rather than positions, a
 * switch on them keeps choosing the right branch even if an enum's order changes.
 */
package app.identity2;

import app.identity3.DocumentType;

// Ordinal lookup tables used when switching on the document type enums.
public abstract class IdentityDocumentTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Same 1 to 6 numbering, keyed by DocumentType ordinal instead.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[IdentityDocumentType.values().length];
        // Each store sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError, which is skipped, leaving that slot zero and sending it to a switch's
        // default.
        try {
            iArr[IdentityDocumentType.PASSPORT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IdentityDocumentType.ID_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[IdentityDocumentType.ID_CARD_FRONT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[IdentityDocumentType.ID_CARD_BACK.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[IdentityDocumentType.DRIVING_LICENSE_FRONT.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[IdentityDocumentType.DRIVING_LICENSE_BACK.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[DocumentType.values().length];
        try {
            iArr2[DocumentType.PASSPORT.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[DocumentType.ID_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[DocumentType.ID_CARD_FRONT.ordinal()] = 3;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr2[DocumentType.ID_CARD_BACK.ordinal()] = 4;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr2[DocumentType.DRIVING_LICENSE_FRONT.ordinal()] = 5;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr2[DocumentType.DRIVING_LICENSE_BACK.ordinal()] = 6;
        } catch (NoSuchFieldError unused12) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
