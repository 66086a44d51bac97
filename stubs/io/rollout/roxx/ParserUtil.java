// Stand-in for the io.rollout.rox SDK's parser helpers (the SDK is not served here): the numeric
// operators read their operands through tryGetNumber.
package io.rollout.roxx;

public final class ParserUtil {
    private ParserUtil() {
    }

    /**
     * The operand as a number, or null when it is none.
     *
     * Guess: only Number operands (TokenizedExpression turns numeric tokens into BigDecimal) count.
     */
    public static Number tryGetNumber(Object value) {
        return value instanceof Number ? (Number) value : null;
    }
}
