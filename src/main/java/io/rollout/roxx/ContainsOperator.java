/*
 * Tests whether a list operand holds the item on top of the stack.
 */
package io.rollout.roxx;

import io.rollout.context.Context;

import java.util.ArrayList;
import java.util.Stack;

public final class ContainsOperator implements Parser.OperatorHandler {
    @Override
    public final void handle(Parser parser, Stack s, Context context, EvaluationContext evaluationContext) {
        Object item = s.pop();
        Object list = s.pop();

        // Only an ArrayList counts; contains uses equals, so a BigDecimal matches only at the same
        // scale.
        if(!(list instanceof ArrayList)) {
            s.push(false);
        }
        else {
            s.push(((ArrayList)list).contains(item));
        }
    }
}
