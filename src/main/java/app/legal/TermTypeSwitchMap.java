/*
 * Fills a lookup table once, when the class first initializes; the table is indexed by
 * LegalDocumentType ordinal so a switch can turn an enum value into a small case number.
 */
package app.legal;

import app.legal3.LegalDocumentType;

/**
 * Maps LegalDocumentType ordinals to the case numbers 1 to 9 used by switch statements over LegalDocumentType.
 */
public abstract class TermTypeSwitchMap {
    /**
     * Readers index this array with value.ordinal(). Any ordinal that was never assigned reads 0,
     * which matches no case, so that value falls to the default branch.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LegalDocumentType.values().length];
        // Each assignment has its own try. If a constant is missing from the LegalDocumentType
        // loaded at runtime, NoSuchFieldError skips only that entry, and class initialization
        // still succeeds.
        try {
            mapping[LegalDocumentType.TERM_OF_USE.ordinal()] = 1;
        } catch (NoSuchFieldError ignoredEx) {
        }
        try {
            mapping[LegalDocumentType.TERM_OF_SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError ignoredEx) {
        }
        try {
            mapping[LegalDocumentType.TERM_OF_SALE.ordinal()] = 3;
        } catch (NoSuchFieldError ignoredEx) {
        }
        try {
            mapping[LegalDocumentType.TRADE_IN.ordinal()] = 4;
        } catch (NoSuchFieldError ignoredEx) {
        }
        try {
            mapping[LegalDocumentType.DATA_PROTECTION.ordinal()] = 5;
        } catch (NoSuchFieldError ignoredEx) {
        }
        try {
            mapping[LegalDocumentType.COOKIES.ordinal()] = 6;
        } catch (NoSuchFieldError ignoredEx) {
        }
        try {
            mapping[LegalDocumentType.LEGAL_MENTIONS.ordinal()] = 7;
        } catch (NoSuchFieldError ignoredEx) {
        }
        try {
            mapping[LegalDocumentType.OTHER_LEGAL_INFORMATION.ordinal()] = 8;
        } catch (NoSuchFieldError ignoredEx) {
        }
        try {
            mapping[LegalDocumentType.WARRANTY.ordinal()] = 9;
        } catch (NoSuchFieldError ignoredEx) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
