/*
 * Pushes whether two version strings differ by ComparableVersion.equals; a non-string operand
 * gives false, not true.
 */
package io.rollout.roxx;

import io.rollout.context.Context;

import java.util.Stack;

public final class SemverNeOperator implements Parser.OperatorHandler {
    @Override
    public final void handle(Parser parser, Stack s, Context context, EvaluationContext evaluationContext) {
        Object ro = s.pop();
        Object lo = s.pop();


        if((ro instanceof String) && (lo instanceof String)) {
            ComparableVersion rs = new ComparableVersion((String)ro);
            ComparableVersion ls = new ComparableVersion((String)lo);
        // Negates equals of the wrapped versions, so raw strings that ComparableVersion treats as
        // equal push false.
        s.push(!(rs.equals(ls)));
        }
        else {
            s.push(false);
        }
    }
}
