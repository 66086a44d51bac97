/*
 * Hashes a string operand with MD5.hash and pushes the result; non-strings yield UNDEFINED.
 */
package io.rollout.roxx;

import io.rollout.context.Context;
import io.rollout.hashing.MD5;

import java.util.Stack;

public final class Md5Operator implements Parser.OperatorHandler {
    @Override
    public final void handle(Parser parser, Stack s, Context context, EvaluationContext evaluationContext) {
        Object o = s.pop();

        // A BigDecimal or Boolean operand is not turned into text first; it simply pushes
        // UNDEFINED.
        if(!(o instanceof String)) {
            s.push(TokenType.UNDEFINED);
        }
        else {
            String val = (String)o;
            s.push(MD5.hash(val));
        }
    }
}
