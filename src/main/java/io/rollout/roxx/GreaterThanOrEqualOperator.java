/*
 * Pushes whether the first-popped operand is numerically at least the second, or false when either
 * is not a number.
 */
package io.rollout.roxx;

import io.rollout.context.Context;

import java.util.Stack;

public final class GreaterThanOrEqualOperator implements Parser.OperatorHandler {
    @Override
    public final void handle(Parser parser, Stack s, Context context, EvaluationContext evaluationContext) {
        Object ro = s.pop();
        Object lo = s.pop();


        // tryGetNumber gives null for non-numbers; ro 3 and lo 3 give compare(3.0, 3.0) = 0, so
        // true is pushed.
        Number rn = ParserUtil.tryGetNumber(ro);
        if(rn != null) {
            Number ln = ParserUtil.tryGetNumber(lo);
            if(ln != null) {
                s.push(Double.compare(rn.doubleValue(), ln.doubleValue()) >= 0);
            }
            else {
                s.push(false);
            }
        }
        else {
            s.push(false);
        }
    }
}
