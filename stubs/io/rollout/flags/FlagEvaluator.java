// Stand-in for the io.rollout.rox SDK's flag evaluator (the SDK is not served here): gives a flag's
// value for one evaluation. ClientFlagEvaluator wraps another one with overrides and freeze.
package io.rollout.flags;

public interface FlagEvaluator<T> {
    T evaluate(FlagEvaluationContext<T> context);
}
