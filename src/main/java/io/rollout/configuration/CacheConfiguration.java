package io.rollout.configuration;

import io.rollout.io.StorageEntry;
import io.rollout.networking.Response;

/**
 * The Rollout SDK's configuration cache (not served here): keeps the last configuration response
 * in the given storage entry; EmbeddedCacheConfiguration builds on it.
 */
public class CacheConfiguration implements CachedConfigurationLoader {
    private final StorageEntry<Response> storage;

    public CacheConfiguration(StorageEntry<Response> storage) {
        this.storage = storage;
    }

    @Override
    public Response load() {
        return storage.read();
    }

    @Override
    public void update(Response response) {
        storage.write(response);
    }
}
