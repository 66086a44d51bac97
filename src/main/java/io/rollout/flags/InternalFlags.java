/*
 * Reads internal SDK settings by evaluating the experiments named in InternalFlagNames through the
 * flag setter, with a null context. Until setFeatureFlagsSetter is called, every value is empty.
 * Values come back as strings, which getNumber and isEnabled turn into a long and a boolean.
 */
package io.rollout.flags;

import io.rollout.client.Settings;
import io.rollout.roxx.EvaluationContext;

public class InternalFlags {
    private Settings settings;
    private FeatureFlagsSetter flagsSetter;

    public enum InternalFlagNames {
        PUSH_UPDATES("rox.internal.pushUpdates"),
        THROTTLE_IN_PUSH("rox.internal.considerThrottleInPush"),
        THROTTLE_IN_SECONDS("rox.internal.throttleFetchInSeconds"),
        ANALYTICS("rox.internal.analytics");

        private String value;

        InternalFlagNames(String name) {
            value = name;
        }

        public final String getName() {
            return value;
        }
    }

    public InternalFlags(Settings settings) {
        this.settings = settings;
    }

    /**
     * Missing values and any text Long.parseLong rejects both give 0; for example, 30 gives 30 but
     * 30s gives 0.
     */
    public long getNumber(InternalFlagNames flagName) {
        long number = 0;
        String value = this.getValue(flagName);
        if(value != null) {
            try {
                number = Long.parseLong(value);
            }
            catch(Exception e) {
            }
        }

        return number;
    }

    public String getValue(InternalFlagNames flagName) {
        if(this.flagsSetter == null) {
            return "";
        }

        return this.flagsSetter.getExperimentValue(flagName.getName(), null, new EvaluationContext());
    }

    public boolean isEnabled(InternalFlagNames flagName) {
        String value = this.getValue(flagName);
        // Only the exact string true enables the setting; null or any other text means disabled.
        return value != null && value.equals("true");
    }

    public void setFeatureFlagsSetter(FeatureFlagsSetter flagsSetter) {
        this.flagsSetter = flagsSetter;
    }
}
