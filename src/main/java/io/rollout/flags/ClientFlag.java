package io.rollout.flags;

/** The common interface for all client feature flags. */
public interface ClientFlag
    extends FeatureFlagCommon, Freezable, Overridable {

    /**
     * Returns the current value without firing impressions and without freezing.
     */
    String peekCurrentValue();
}
