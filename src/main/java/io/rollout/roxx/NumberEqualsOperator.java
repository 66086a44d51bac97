/*
 * Pushes whether two numeric operands are equal by double value, or false when either is not a
 * number.
 */
package io.rollout.roxx;

import io.rollout.context.Context;

import java.util.Stack;

public final class NumberEqualsOperator implements Parser.OperatorHandler {
    @Override
    public final void handle(Parser parser, Stack s, Context context, EvaluationContext evaluationContext) {
        Object ro = s.pop();
        Object lo = s.pop();


        Number rn = ParserUtil.tryGetNumber(ro);
        if(rn != null) {
            Number ln = ParserUtil.tryGetNumber(lo);
            if(ln != null) {
                // Unlike BigDecimal equals, 1.0 and 1.0000000000 compare equal here, though
                // Double.compare treats 0.0 and -0.0 as different.
                s.push(Double.compare(rn.doubleValue(), ln.doubleValue()) == 0);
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
