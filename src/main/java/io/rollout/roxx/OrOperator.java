/*
 * Pops two operands, treats the UNDEFINED token as false, and pushes their logical OR.
 */
package io.rollout.roxx;

import io.rollout.context.Context;

import java.util.Stack;

public final class OrOperator implements Parser.OperatorHandler {
    @Override
    public final void handle(Parser parser, Stack s, Context context, EvaluationContext evaluationContext) {
        Object ro = s.pop();
        Object lo = s.pop();

        // Both operands are already evaluated; any non-Boolean other than UNDEFINED fails the cast
        // below with ClassCastException.
        if (!(ro instanceof Boolean) && ro.equals(TokenType.UNDEFINED)) {
            ro = false;
        }

        if (!(lo instanceof Boolean) && lo.equals(TokenType.UNDEFINED)) {
            lo = false;
        }

        s.push(((Boolean)ro || (Boolean)lo));
    }
}
