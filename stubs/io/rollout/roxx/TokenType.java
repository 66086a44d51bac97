// Stand-in for the io.rollout.rox SDK's token kinds (the SDK is not served here): UNDEFINED is also the
// marker the operators push for an undefined value; TokenizedExpression asks fromToken for a token's kind.
package io.rollout.roxx;

import java.util.regex.Pattern;

public enum TokenType {
    STRING,
    NUMBER,
    UNDEFINED;

    private static final Pattern NUMBER_PATTERN = Pattern.compile("-?\\d+(\\.\\d+)?");

    /**
     * The kind of a raw token: a quoted string, a number or "undefined".
     *
     * Guess: any other token has no kind here (null), which TokenizedExpression treats as unknown.
     */
    public static TokenType fromToken(String token) {
        if (token.length() >= 2 && token.startsWith("\"") && token.endsWith("\"")) {
            return STRING;
        }
        if (NUMBER_PATTERN.matcher(token).matches()) {
            return NUMBER;
        }
        if (token.equals("undefined")) {
            return UNDEFINED;
        }
        return null;
    }
}
