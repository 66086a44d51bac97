/*
 * Pops two operands, treats the UNDEFINED token as false, and pushes their logical AND.
 */
package io.rollout.roxx;

import io.rollout.context.Context;

import java.util.Stack;

public final class AndOperator implements Parser.OperatorHandler {
    @Override
    public final void handle(Parser parser, Stack s, Context context, EvaluationContext evaluationContext) {
        Object ro = s.pop();
        Object lo = s.pop();

        // Both pops happen first, so nothing short-circuits; any other non-Boolean operand fails
        // the cast below with ClassCastException.
        if (!(ro instanceof Boolean) && ro.equals(TokenType.UNDEFINED)) {
            ro = false;
        }

        if (!(lo instanceof Boolean) && lo.equals(TokenType.UNDEFINED)) {
            lo = false;
        }


        s.push(((Boolean)ro && (Boolean)lo));
    }
}
