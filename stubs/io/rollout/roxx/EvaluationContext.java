// Stand-in for the io.rollout.rox SDK's io.rollout.roxx.EvaluationContext (the SDK is not served here):
// named evaluation options (such as "shouldUseFlagFreeze"), set in a chain and read with a default for
// a missing key, as ClientFlagEvaluator uses them.
package io.rollout.roxx;

import java.util.HashMap;
import java.util.Map;

public class EvaluationContext {
    private final Map<String, Object> values = new HashMap<>();

    public EvaluationContext set(String key, Object value) {
        values.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        return values.containsKey(key) ? (T) values.get(key) : defaultValue;
    }
}
