/*
 * Bundles what one flag evaluation needs: the fallback default string, the caller's context, the
 * converter between typed and string values, and the evaluation booleans that switch overrides,
 * freezing and the impression handler on or off. All fields are fixed at construction.
 */
package io.rollout.flags;

import io.rollout.context.Context;
import io.rollout.roxx.EvaluationContext;

public class FlagEvaluationContext<T> {
    private final EvaluationContext evaluationContext;
    private final String alternativeDefaultValue;
    private final Context context;
    private final FlagValueConverter<T> converter;

    public FlagEvaluationContext(String str, Context context, FlagValueConverter<T> flagConverter, EvaluationContext evaluationContext) {
        this.alternativeDefaultValue = str;
        this.context = context;
        this.converter = flagConverter;
        this.evaluationContext = evaluationContext;
    }

    public String getAlternativeDefaultValue() {
        return this.alternativeDefaultValue;
    }

    public Context getContext() {
        return this.context;
    }

    public FlagValueConverter<T> getConverter() {
        return this.converter;
    }

    public EvaluationContext getEvaluationContext() {
        return this.evaluationContext;
    }
}
