package app.legal;

import legal.TermType;

/**
 * Maps TermType ordinals to the case numbers 1 to 9 used by switch statements over TermType.
 */
public abstract class TermTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the runtime enum, so ordinals always fit; unmapped entries stay 0, which
        // falls to a switch's default branch.
        int[] mapping = new int[TermType.values().length];
        try {
            // Each entry is guarded separately, so if a constant is missing at runtime only that
            // case is lost and the rest still map.
            mapping[TermType.TERM_OF_USE.ordinal()] = 1;
        } catch (NoSuchFieldError ignoredEx) {
        }
        try {
            mapping[TermType.TERM_OF_SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError ignoredEx) {
        }
        try {
            mapping[TermType.TERM_OF_SALE.ordinal()] = 3;
        } catch (NoSuchFieldError ignoredEx) {
        }
        try {
            mapping[TermType.TRADE_IN.ordinal()] = 4;
        } catch (NoSuchFieldError ignoredEx) {
        }
        try {
            mapping[TermType.DATA_PROTECTION.ordinal()] = 5;
        } catch (NoSuchFieldError ignoredEx) {
        }
        try {
            mapping[TermType.COOKIES.ordinal()] = 6;
        } catch (NoSuchFieldError ignoredEx) {
        }
        try {
            mapping[TermType.LEGAL_MENTIONS.ordinal()] = 7;
        } catch (NoSuchFieldError ignoredEx) {
        }
        try {
            mapping[TermType.OTHER_LEGAL_INFORMATION.ordinal()] = 8;
        } catch (NoSuchFieldError ignoredEx) {
        }
        try {
            mapping[TermType.WARRANTY.ordinal()] = 9;
        } catch (NoSuchFieldError ignoredEx) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
