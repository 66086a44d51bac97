// Stand-in for the io.rollout.rox SDK's io.rollout.roxx.EvaluationResult (the SDK is not served here):
// the result of evaluating a flag expression, read by FlagValueConverter subclasses.
package io.rollout.roxx;

public class EvaluationResult {
    private final Object value;

    public EvaluationResult(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }

    public boolean isUndefined() {
        return value == null;
    }

    public Boolean boolValue() {
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public String stringValue() {
        return value instanceof String ? (String) value : null;
    }

    public Integer integerValue() {
        return value instanceof Integer ? (Integer) value : null;
    }

    public Double doubleValue() {
        if (value instanceof Double) {
            return (Double) value;
        }
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }
}
