/*
 * Holds one value in a field; read gives null before any write, and each write replaces it.
 */
package io.rollout.io;

public final class InMemoryStorageEntry<T> implements StorageEntry<T> {
    private T value;

    @Override // io.rollout.io.StorageEntry
    public final T read() {
        return this.value;
    }

    @Override // io.rollout.io.StorageEntry
    public final void write(T value) {
        this.value = value;
    }
}
