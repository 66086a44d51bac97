package app.ids2;

import app.compose5.ModifierUtils;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random source using ThreadLocalRandom.
 * Values range over the full positive long range (1..Long.MAX_VALUE).
 */
public final class RandomPositiveIdSource extends ModifierUtils {

    @Override
    public final long getRandomPart() {
        // nextLong(0, MAX) gives 0..MAX-1, so adding 1 yields 1..MAX without overflow and never
        // returns zero.
        return ThreadLocalRandom.current().nextLong(0, Long.MAX_VALUE) + 1;
    }
}
