/*
 * Pushes whether two operands are equal by equals, after mapping UNDEFINED to false.
 */
package io.rollout.roxx;

import io.rollout.context.Context;

import java.util.Stack;

public final class EqualsOperator implements Parser.OperatorHandler {
    @Override
    public final void handle(Parser parser, Stack s, Context context, EvaluationContext evaluationContext) {
        Object ro = s.pop();
        Object lo = s.pop();


        if (!(ro instanceof Boolean) && ro.equals(TokenType.UNDEFINED)) {
            ro = false;
        }

        if (!(lo instanceof Boolean) && lo.equals(TokenType.UNDEFINED)) {
            lo = false;
        }

        // So undefined equals false; BigDecimal equality also compares scale, which makes 1.0 and
        // 1.00 unequal.
        s.push(ro.equals(lo));
    }
}
