/*
 * Describes a first-in, first-out store of byte arrays; the Builder supplies the in-memory
 * implementation.
 */
package io.rollout.analytics.queue;

import java.util.List;

public interface Queue extends Iterable<byte[]> {

    void add(byte[] element);

    List remove(int n);

    int size();

    class Builder {

        public Queue memoryQueue() {
            return new MemoryQueue();
        }
    }
}
