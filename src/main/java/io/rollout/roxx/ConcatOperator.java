/*
 * Joins two string operands, first-popped first, and pushes UNDEFINED if either is not a string.
 */
package io.rollout.roxx;

import io.rollout.context.Context;

import java.util.Stack;

public final class ConcatOperator implements Parser.OperatorHandler {
    @Override
    public final void handle(Parser parser, Stack s, Context context, EvaluationContext evaluationContext) {
        Object ro = s.pop();
        Object lo = s.pop();

        if ((ro instanceof String) && (lo instanceof String)) {
            // For ro "ab" and lo "cd" the pushed result is "abcd".
            s.push((String)ro + (String)lo);
        }
        else {
            s.push(TokenType.UNDEFINED);
        }
    }
}
