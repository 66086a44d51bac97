// Stand-in for the CloudBees Feature Management (io.rollout.rox) SDK's flag base class (the SDK is not
// served here; the app keeps a partial copy under src/main/java/io/rollout): keeps the flag's default
// value and allowed variations, with no remote evaluation, so every flag reads its default (or the
// caller's alternative default). Subclasses (RoxFlag, RoxInt) wrap getEvaluator() with overrides and freeze.
package io.rollout.flags;

import io.rollout.context.Context;
import io.rollout.roxx.EvaluationContext;

public class RoxStringBase {
    private final String defaultValue;
    private final String[] variations;
    private String name;

    public RoxStringBase(boolean defaultValue) {
        this(String.valueOf(defaultValue), new String[] {"false", "true"});
    }

    public RoxStringBase(int defaultValue) {
        this(String.valueOf(defaultValue), new String[0]);
    }

    public RoxStringBase(String defaultValue, String[] variations) {
        this.defaultValue = defaultValue;
        this.variations = variations;
    }

    /** The flag's registered name (namespace and field name), set when its container is registered. */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String[] getVariations() {
        return variations;
    }

    /** Without remote configuration a flag evaluates to the alternative default if given, else its default. */
    public <T> FlagEvaluator<T> getEvaluator() {
        return new FlagEvaluator<T>() {
            @Override
            public T evaluate(FlagEvaluationContext<T> context) {
                String alternative = context.getAlternativeDefaultValue();
                return context.getConverter().fromStringValue(alternative != null ? alternative : defaultValue);
            }
        };
    }

    private <T> T evaluate(Context context, String alternativeDefaultValue, FlagValueConverter<T> converter,
                           EvaluationContext evaluationContext) {
        FlagEvaluator<T> evaluator = getEvaluator();
        return evaluator.evaluate(new FlagEvaluationContext<>(alternativeDefaultValue, context, converter,
                evaluationContext != null ? evaluationContext : new EvaluationContext()));
    }

    public boolean getBooleanValue() {
        return getBooleanValue(null, null, null);
    }

    public boolean getBooleanValue(Context context, String alternativeDefaultValue, EvaluationContext evaluationContext) {
        return evaluate(context, alternativeDefaultValue, FlagValueConverter.BOOL, evaluationContext);
    }

    public int getIntValue() {
        return getIntValue(null, null, null);
    }

    public int getIntValue(Context context, String alternativeDefaultValue, EvaluationContext evaluationContext) {
        return evaluate(context, alternativeDefaultValue, FlagValueConverter.INT, evaluationContext);
    }

    public String getStringValue(Context context, EvaluationContext evaluationContext) {
        return evaluate(context, null, FlagValueConverter.STRING, evaluationContext);
    }
}
