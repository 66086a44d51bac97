/*
 * Decodes a Base64 string operand into UTF-8 text; non-string operands yield UNDEFINED.
 */
package io.rollout.roxx;

import io.rollout.context.Context;
import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Stack;

public final class Base64DecodeOperator implements Parser.OperatorHandler {
    @Override
    public final void handle(Parser parser, Stack s, Context context, EvaluationContext evaluationContext) {
        Object o = s.pop();

        if (!(o instanceof String)) {
            s.push(TokenType.UNDEFINED);
        }
        else {
            // Flag 0 is Base64.DEFAULT; malformed input makes decode throw
            // IllegalArgumentException, which is not caught here.
            byte[] b = Base64.decode((String) o, 0);
            s.push(new String(b, Charset.forName("UTF-8")));
        }
    }
}
