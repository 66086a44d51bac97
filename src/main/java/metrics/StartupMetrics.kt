package metrics

import android.os.Process
import android.os.SystemClock

/**
 * Startup measurements.
 */
object StartupMetrics {
    /**
     * Milliseconds from the process start to the first read of this value; the launcher reads it
     * once its base activity is set up, so the value is the time taken to reach that point.
     */
    val tracker: Lazy<Long> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
    }
}
