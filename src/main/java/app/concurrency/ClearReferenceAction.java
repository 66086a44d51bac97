package app.concurrency;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/**
 * Completion handler that clears the owner's current reference only if it still holds this waiter.
 *
 * Guess: the waiter is the owner's running Deferred (StateHolder's reference holds a version string
 * or a running Deferred, and PendingUpdater clears it the same way on completion).
 */
public final class ClearReferenceAction implements Function1 {
    public final int index;
    public final StateHolder owner;
    public final Deferred ref;

    public ClearReferenceAction(StateHolder stateHolder, Deferred ref, int i) {
        this.index = i;
        this.owner = stateHolder;
        this.ref = ref;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Both index values run the same clearing code.
        switch (this.index) {
            case 0:
                AtomicReference atomicReference = this.owner.getCurrent();
                // Retries while the CAS fails but the reference still holds this waiter, so a
                // waiter set by someone else is never cleared.
                do {
                } while (!atomicReference.compareAndSet(this.ref, null) && atomicReference.get() == this.ref);
                return Unit.INSTANCE;
            default:
                AtomicReference atomicReference2 = this.owner.getCurrent();
                do {
                } while (!atomicReference2.compareAndSet(this.ref, null) && atomicReference2.get() == this.ref);
                return Unit.INSTANCE;
        }
    }
}
