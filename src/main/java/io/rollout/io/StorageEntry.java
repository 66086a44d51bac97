/*
 * Contract for one stored value of type T: read returns it and write replaces it.
 */
package io.rollout.io;

public interface StorageEntry<T> {
    T read();

    void write(T value);
}
