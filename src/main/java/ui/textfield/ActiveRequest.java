package ui.textfield;

import java.util.concurrent.atomic.AtomicReference;

import locks.CompletionLock;
import locks.CompletionLocks;

public final class ActiveRequest {

    /**
     * Starts empty; holds the request in flight for atomic swaps.
     */
    public final AtomicReference pending;
    public final CompletionLock lock;

    public ActiveRequest() {
        pending = new AtomicReference<>(null);
        lock = CompletionLocks.create();
    }

}
