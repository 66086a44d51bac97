/*
 * Negates a Boolean operand, treating UNDEFINED as false so that undefined becomes true.
 */
package io.rollout.roxx;

import io.rollout.context.Context;

import java.util.Stack;

public final class NotOperator implements Parser.OperatorHandler {
    @Override
    public final void handle(Parser parser, Stack s, Context context, EvaluationContext evaluationContext) {
        Object o = s.pop();

        if (!(o instanceof Boolean) && o.equals(TokenType.UNDEFINED)) {
            o = false;
        }

        // Any other non-Boolean value fails this cast with ClassCastException.
        s.push(!(Boolean)o);
    }
}
