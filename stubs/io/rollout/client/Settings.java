// Stand-in for the io.rollout.rox SDK's client settings (the SDK is not served here): the members
// AndroidSettings implements.
package io.rollout.client;

public interface Settings {
    IEnvironment getRolloutEnvironment();

    String getRoxKey();

    String getWritableCachePath();

    boolean isCachingDisabled();

    boolean isStateSenderCachingDisabled();

    void setRolloutEnvironment(IEnvironment rolloutEnvironment);

    boolean shouldNotPerformPeriodicFetch();

    boolean shouldNotSendAnalytics();

    boolean shouldNotSendState();
}
