/*
 * Pushes true only when the operand is the UNDEFINED token.
 */
package io.rollout.roxx;

import io.rollout.context.Context;

import java.util.Stack;

public final class IsUndefinedOperator implements Parser.OperatorHandler {
    @Override
    public final void handle(Parser parser, Stack s, Context context, EvaluationContext evaluationContext) {
        Object value = s.pop();

        // Any non-TokenType value, such as a string or Boolean, gives false rather than an error.
        if (!(value instanceof TokenType)) {
            s.push(false);
        }
        else {
            s.push(((TokenType)value) == TokenType.UNDEFINED);
        }
    }
}
