/*
 * Exposes DEFAULT_LEVEL, fixed at 0 by a static initializer that runs once when the class is first
 * used.
 */
package app.wallet;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public abstract class Defaults {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        TimeUnit.MINUTES.toMillis(10L);
        SystemClock.elapsedRealtime();
    }
}
