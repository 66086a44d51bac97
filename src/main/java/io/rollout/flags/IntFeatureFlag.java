package io.rollout.flags;

/**
 * A feature flag that evaluates to an int.
 */
public interface IntFeatureFlag extends FeatureFlagCommon {

    /**
     * @return int indicating the value of the flag to be served to the user
     */
    int getValue();
}
