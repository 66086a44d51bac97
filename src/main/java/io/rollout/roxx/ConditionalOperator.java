/*
 * Chooses between two stacked values using a Boolean taken from the top of the stack.
 */
package io.rollout.roxx;

import io.rollout.context.Context;

import java.util.Stack;

public final class ConditionalOperator implements Parser.OperatorHandler {
    @Override
    public final void handle(Parser parser, Stack s, Context context, EvaluationContext evaluationContext) {
        // The test must be a Boolean; true pushes the second-popped value, false the third.
        boolean test = (Boolean)s.pop();
        Object right = s.pop();
        Object left = s.pop();

        if(test) {
            s.push(right);
        }
        else {
            s.push(left);
        }
    }
}
