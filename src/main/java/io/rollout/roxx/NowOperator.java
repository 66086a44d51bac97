/*
 * Pushes the current time in epoch milliseconds as a BigDecimal, taking no operands from the
 * stack.
 */
package io.rollout.roxx;

import io.rollout.context.Context;

import java.math.BigDecimal;
import java.util.Stack;

public final class NowOperator implements Parser.OperatorHandler {
    @Override
    public final void handle(Parser parser, Stack s, Context context, EvaluationContext evaluationContext) {
        s.push(new BigDecimal(System.currentTimeMillis()));
    }
}
