// Stand-in for the io.rollout.rox SDK's configuration-fetched callback (the SDK is not served here):
// called with the result of each configuration fetch.
package io.rollout.client;

public interface ConfigurationFetchedHandler {
    void onConfigurationFetched(FetcherResults results);
}
