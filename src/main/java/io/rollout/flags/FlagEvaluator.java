package io.rollout.flags;

/**
 * The Rollout SDK's flag evaluator (not served here): gives a flag's value for one evaluation.
 * ClientFlagEvaluator wraps another one with overrides and freeze.
 */
public interface FlagEvaluator<T> {
    T evaluate(FlagEvaluationContext<T> context);
}
