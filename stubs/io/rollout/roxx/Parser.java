// Stand-in for the io.rollout.rox SDK's expression parser (the SDK is not served here): operators are
// registered by name, and each one works on the evaluation stack, as the roxx operators and the
// extensions that register them use it.
package io.rollout.roxx;

import io.rollout.context.Context;

import java.util.Stack;

public interface Parser {
    void addOperator(String name, OperatorHandler handler);

    /** One operator of the expression language: pops its operands from the stack and pushes its result. */
    interface OperatorHandler {
        void handle(Parser parser, Stack stack, Context context, EvaluationContext evaluationContext);
    }
}
