/*
 * Hands out the configuration response entry and the target group link list entry, each made by
 * the injected factory from a fixed name pair and a DefaultValueFactory.
 */
package io.rollout.io;

import storage.DefaultValueFactory;

import io.rollout.networking.Response;

import java.util.List;

public final class StorageImpl implements Storage {
    private final StorageEntryFactory entryFactory;

    public StorageImpl(StorageEntryFactory entryFactory) {
        this.entryFactory = entryFactory;
    }

    @Override // io.rollout.io.Storage
    public final StorageEntry<Response> getConfigurationStorage() {
        // A new entry is requested from the factory on every call; nothing is cached here.
        return this.entryFactory.createEntry("io.rollout.configuration", "cache_config", new DefaultValueFactory(0));
    }

    @Override // io.rollout.io.Storage
    public final StorageEntry<List<String>> getTargetGroupStorage() {
        return this.entryFactory.createEntry("io.rollout.targetGroupLinks", "target_group_links", new DefaultValueFactory(1));
    }
}
