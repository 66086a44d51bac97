/*
 * Tests a string against a regular expression, with the pattern and its flag letters also taken
 * from the stack.
 */
package io.rollout.roxx;

import io.rollout.context.Context;

import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexMatchOperator implements Parser.OperatorHandler {
    @Override
    public final void handle(Parser parser, Stack s, Context context, EvaluationContext evaluationContext) {
        Object o = s.pop();
        Object r = s.pop();
        // Pop order is value, then pattern, then flags; all three must be strings or false is
        // pushed.
        Object v = s.pop();

        if(!(o instanceof String) || !(r instanceof String) || !(v instanceof String)) {
            s.push(false);
        }
        else {
            int intFlags = 0;
            String flags = (String)v;
            String regex = (String)r;
            String value = (String)o;

            // Each known letter ORs in a Pattern constant and unknown letters are ignored, so "im"
            // yields CASE_INSENSITIVE | MULTILINE.
            for (int i = 0; i < flags.length(); i++) {
                char c = flags.charAt(i);
                if (c == 'i') {
                    intFlags |= Pattern.CASE_INSENSITIVE;
                }
                if (c == 'x') {
                    intFlags |= Pattern.COMMENTS;
                }
                if (c == 's') {
                    intFlags |= Pattern.DOTALL;
                }
                if (c == 'm') {
                    intFlags |= Pattern.MULTILINE;
                }
                if (c == 'w') {
                    intFlags |= Pattern.UNICODE_CASE;
                }
            }

            // The pattern is compiled on every call and an invalid one throws
            // PatternSyntaxException; find() accepts a partial match, so "b" matches "abc".
            Pattern pattern = Pattern.compile(regex, intFlags);
            Matcher matcher = pattern.matcher(value);
            s.push(matcher.find());
        }
    }
}
