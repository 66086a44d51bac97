package io.rollout.configuration;

import io.rollout.networking.Response;

/**
 * The Rollout SDK's store of the last fetched configuration response (not served here):
 * ConfigurationFetcher loads it before the network answers and updates it with each new response.
 */
public interface CachedConfigurationLoader {
    Response load();

    void update(Response response);
}
