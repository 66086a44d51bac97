package app.rollout.evaluation;

import io.rollout.flags.ClientFlagEvaluator;
import io.rollout.flags.FlagEvaluationContext;

import java.util.concurrent.Callable;

/**
 * Runs one of two evaluator paths on a fixed evaluator and context, so the choice can be handed to
 * an executor as a Callable.
 */
public final class FlagEvaluationTask implements Callable {
    public final int kind;
    public final ClientFlagEvaluator evaluator;
    public final FlagEvaluationContext context;

    public FlagEvaluationTask(ClientFlagEvaluator evaluator, FlagEvaluationContext context, int kind) {
        this.kind = kind;
        this.evaluator = evaluator;
        this.context = context;
    }

    @Override
    public final Object call() {
        // kind 0 takes the first evaluation path, any other value the second.
        // Guess: a and b were the evaluator's access methods for its private evaluateDelegate and
        // evaluateFrozen, in the order its two Callables use them.
        return switch (this.kind) {
            case 0 -> this.evaluator.evaluateDelegate(this.context);
            default -> this.evaluator.evaluateFrozen(this.context);
        };
    }
}
