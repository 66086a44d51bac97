/*
 * Pushes whether the first-popped version string ranks below the second by ComparableVersion
 * ordering; non-strings give false.
 */
package io.rollout.roxx;

import io.rollout.context.Context;

import java.util.Stack;

public final class SemverLtOperator implements Parser.OperatorHandler {
    @Override
    public final void handle(Parser parser, Stack s, Context context, EvaluationContext evaluationContext) {
        Object ro = s.pop();
        Object lo = s.pop();


        if((ro instanceof String) && (lo instanceof String)) {
            ComparableVersion rs = new ComparableVersion((String)ro);
            ComparableVersion ls = new ComparableVersion((String)lo);
            int cmp = rs.compareTo(ls);
            // Only a compareTo result of exactly -1 counts as less; any other negative value
            // pushes false.
            s.push(cmp == -1);
        }
        else {
            s.push(false);
        }
    }
}
