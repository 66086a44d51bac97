package app.ids2;

import app.compose5.ModifierUtils;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Mode 1 counts up from zero; any other mode draws from a strong {@link SecureRandom}.
 */
public final class IdSource extends ModifierUtils {

    public final int mode;

    public final Serializable source;

    public IdSource(int id) {
        this.mode = id;
        // Mode 1 keeps a counter. Every other mode gets the platform's strong SecureRandom, which
        // can block while gathering entropy.
        switch (id) {
        case 1:
            source = new AtomicLong(0L);
            break;

        default:
            try {
                this.source = SecureRandom.getInstanceStrong();
            } catch (Throwable t) {
                // A missing strong algorithm is rethrown as an Error rather than a checked
                // exception.
                throw new ExceptionInInitializerError(t);
            }
            break;
        }
    }

    /**
     * Returns the next non-zero value with the sign bit cleared, or the next counter value.
     */
    @Override
    public final long getRandomPart() {
        switch (mode) {
        default:
            SecureRandom random = (SecureRandom) source;
            long candidate = random.nextLong();
            while (true) {
                // Clearing the sign bit keeps results in 1..Long.MAX_VALUE; zero is redrawn.
                long bits = candidate & Long.MAX_VALUE;
                if (bits != 0L) return bits;
                candidate = random.nextLong();
            }
        case 1:
            // The counter starts at 0, so the first value is 1. It is shared across threads
            // without locking.
            return ((AtomicLong) source).incrementAndGet();
        }
    }

    @Override
    public AbstractId createUniqueId() {
        switch (mode) {
            // The counter value is wrapped directly, so ids run 1, 2, 3 and never equal ZERO.
            case 1: return Id64.of(((AtomicLong)source).incrementAndGet());
            default:
                return super.createUniqueId();
        }
    }
}
