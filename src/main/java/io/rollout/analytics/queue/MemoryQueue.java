/*
 * Keeps byte arrays in a linked list in insertion order and hands them back oldest first.
 */
package io.rollout.analytics.queue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MemoryQueue implements Queue {

    private final LinkedList<byte[]> bytesQueue;

    public MemoryQueue() {
        bytesQueue = new LinkedList<>();
    }

    @Override
    public void add(byte[] bytes) {
        bytesQueue.add(bytes);
    }

    @Override
    public Iterator<byte[]> iterator() {
        // Returns the list's own iterator, so it sees later changes and can fail if the queue is
        // changed while it runs.
        return bytesQueue.iterator();
    }

    /**
     * Takes n items from the head; LinkedList.remove throws NoSuchElementException once the list
     * is empty, and items already taken in that call are lost.
     */
    @Override
    public List remove(int n) {
        java.util.List<byte[]> removed = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            byte[] event = bytesQueue.remove();
            removed.add(event);
        }

        return removed;
    }

    @Override
    public int size() {
        return bytesQueue.size();
    }
}
