package ui.textfield;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class ActiveRequest {

    /**
     * Starts empty; holds the request in flight for atomic swaps.
     */
    public final AtomicReference pending;
    /**
     * Guess: the lost lock type is kotlinx.coroutines' Mutex, made unlocked, as in Compose's
     * MutatorMutex, which pairs the same AtomicReference with a Mutex.
     */
    public final Mutex lock;

    public ActiveRequest() {
        pending = new AtomicReference<>(null);
        lock = MutexKt.Mutex(false);
    }

}
