/*
 * A cache loader that serves the embedded bytes as a status-200 response with no headers until the
 * first update, then reads from the parent storage.
 */
package io.rollout.configuration;

import io.rollout.io.StorageEntry;
import io.rollout.networking.Response;

public class EmbeddedCacheConfiguration extends CacheConfiguration {

    final private byte[] embeddedBytes;
    /**
     * Held in memory only, so each new instance starts again from the embedded bytes.
     */
    private boolean updated = false;

    public EmbeddedCacheConfiguration(byte[] embeddedBytes, StorageEntry<io.rollout.networking.Response> storage) {
        super(storage);
        this.embeddedBytes = embeddedBytes;
    }

    @Override
    public io.rollout.networking.Response load() {
        if (updated) {
            return super.load();
        }
        return new io.rollout.networking.Response(200, null, embeddedBytes);
    }

    @Override
    public void update(io.rollout.networking.Response response) {
        super.update(response);
        updated = true;
    }
}
