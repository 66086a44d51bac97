/*
 * Wraps a flag's own evaluator in two layers. Overrides are consulted first; on a miss, the freeze
 * layer either returns a cached frozen value or runs the wrapped evaluator. Booleans in the
 * evaluation context switch each layer off and default to true when absent. Both PEEK contexts set
 * shouldInvokeImpressionHandler and shouldUseFlagFreeze to false, and PEEK_ORIGINAL also bypasses
 * overrides.
 */
package io.rollout.flags;

import io.rollout.roxx.EvaluationContext;

import java.util.concurrent.Callable;

public final class ClientFlagEvaluator<T> implements FlagEvaluator<T> {
    public final static EvaluationContext PEEK_CURRENT;
    public final static EvaluationContext PEEK_ORIGINAL;

    static {
        PEEK_CURRENT = new EvaluationContext()
            .set("shouldInvokeImpressionHandler", false)
            .set("shouldUseFlagFreeze", false);

        PEEK_ORIGINAL = new EvaluationContext()
            .set("shouldInvokeImpressionHandler", false)
            .set("shouldUseFlagFreeze", false)
            .set("shouldUseOverrides", false);
    }

    private final FlagEvaluator<T> delegate;
    private final FreezeContext freezeContext;
    private final FeatureFlagCommon flag;
    private final FlagOverrides overrides;

    @SuppressWarnings("unchecked")
    public T evaluateDelegate(FlagEvaluationContext<T> context) {
        return delegate.evaluate(context);
    }

    @SuppressWarnings("unchecked")
    public T evaluateFrozen(final
                             FlagEvaluationContext<T> context) {

        final EvaluationContext evaluationContext = context.getEvaluationContext();
        // With freezing on, the freeze context decides whether to evaluate now or reuse its stored
        // string. With freezing off, a value that is already frozen still wins over fresh
        // evaluation, so a peek reports what normal callers are being served.
        if (evaluationContext.get("shouldUseFlagFreeze", Boolean.TRUE)) {
            return freezeContext.getValue(
                new Callable<T>() {

                    @Override
                    public T call()
                        throws Exception {
                        return evaluateDelegate(context);
                    }
                }, context.getConverter()
                );
        } else if (freezeContext.isFrozen()) {
            return context.getConverter().fromStringValue(
                freezeContext.getFrozenValue());
        } else {
            return evaluateDelegate(context);
        }
    }

    @SuppressWarnings("unchecked")
    public ClientFlagEvaluator(FeatureFlagCommon flag,
                               FlagEvaluator<T> delegate,
                               FreezeContext freezeContext,
                               FlagOverrides overrides) {
        this.flag = flag;
        this.delegate = delegate;
        this.freezeContext = freezeContext;
        this.overrides = overrides;
    }

    @Override
    public final T evaluate(
        final FlagEvaluationContext<T> context) {

        final EvaluationContext evaluationContext = context.getEvaluationContext();
        // Overrides are skipped when none were installed or when the context sets
        // shouldUseOverrides to false. Otherwise an override for this flag's name takes
        // precedence, and the frozen path runs only as the fallback.
        if (null == this.overrides || !evaluationContext.get("shouldUseOverrides", Boolean.TRUE)) {
            return evaluateFrozen(context);
        } else {
            return this.overrides.getValue(
                this.flag.getName(),
                context.getConverter(),
                new Callable<T>() {

                    @Override
                    public final T call()
                        throws Exception {
                        return evaluateFrozen(context);
                    }
                }
            );
        }
    }
}
