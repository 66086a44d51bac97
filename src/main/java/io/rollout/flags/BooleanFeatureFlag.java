package io.rollout.flags;

/**
 * A feature flag that evaluates to a boolean.
 */
public interface BooleanFeatureFlag extends FeatureFlagCommon {

    /**
     * Determines whether the SDK must serve user with the feature flag "on" state
     *
     * @return boolean indicating if user should be served "on" state
     */
    boolean isEnabled();
}
