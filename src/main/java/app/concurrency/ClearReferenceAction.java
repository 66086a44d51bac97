package app.concurrency;

import app.sync.Waiter;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion handler that clears the owner's current reference only if it still holds this waiter.
 */
public final class ClearReferenceAction implements Function1 {
    public final int index;
    public final StateHolder owner;
    public final Waiter ref;

    public ClearReferenceAction(StateHolder stateHolder, Waiter ref, int i) {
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
                AtomicReference atomicReference = this.owner.current;
                // Retries while the CAS fails but the reference still holds this waiter, so a
                // waiter set by someone else is never cleared.
                do {
                } while (!atomicReference.compareAndSet(this.ref, null) && atomicReference.get() == this.ref);
                return Unit.INSTANCE;
            default:
                AtomicReference atomicReference2 = this.owner.current;
                do {
                } while (!atomicReference2.compareAndSet(this.ref, null) && atomicReference2.get() == this.ref);
                return Unit.INSTANCE;
        }
    }
}
