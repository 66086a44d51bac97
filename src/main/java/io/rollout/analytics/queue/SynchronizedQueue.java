/*
 * Guards a Queue with a single lock and turns removed byte arrays into objects through a
 * Serializer. Add, remove and size all synchronize on the same lock.
 */
package io.rollout.analytics.queue;

import io.rollout.analytics.serialization.Serializer;
import io.rollout.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SynchronizedQueue<T> {

    private final Queue queue;
    private final Object lock;
    private Logger logger;

    public SynchronizedQueue(Queue queue, Logger logger) {
        this.queue = queue;
        // Locking on this means outside code that synchronizes on the same instance contends with
        // these methods.
        this.lock = this;
        this.logger = logger;
    }

    public void add(byte[] element) {
        synchronized (lock) {
            queue.add(element);
        }
    }

    public List<T> remove(Serializer<T> serializer, int n) {
        synchronized (lock) {
            ArrayList<T> elementList = new ArrayList();
            try {
                // Clamps the request to the current size, so asking for 10 from a queue of 4
                // removes 4; calling size here is fine because the lock is reentrant.
                int count = size() < n ? size() : n;
                List elements = queue.remove(count);

                for (int i = 0; i < elements.size(); i++) {
                    byte[] element = (byte[]) elements.get(i);
                    T event = serializer.fromJson(element);
                    elementList.add(event);
                }
            } catch (JSONException e) {
                logger.error("Failed to parse event from queue", e);
            }

            return elementList;
        }
    }

    public int size() {
        synchronized (lock) {
            return queue.size();
        }
    }
}
