/*
 * Counts started and resumed activities to tell the listener when the app enters the foreground,
 * enters the background, first starts and fully stops. Atomic flags limit each report to one per
 * transition.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class ActivityForegroundTracker(private val callback: ActivityLifecycleListener): Application.ActivityLifecycleCallbacks {

    private val resumedCount = AtomicInteger(0)
    private val startedCount = AtomicInteger(0)
    private val inBackground = AtomicBoolean(true)
    private val firstStart = AtomicBoolean(true)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityPaused(activity: Activity) {
        // With two activities resumed, the first pause leaves 1 and nothing is reported. The
        // second pause reaches 0 and reports background only if getAndSet finds the app marked as
        // foreground.
        if (resumedCount.decrementAndGet() == 0 && !inBackground.getAndSet(true)) {
            callback.onBackgrounded()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // inBackground starts as true, so the very first resume also reports foreground.
        if (resumedCount.incrementAndGet() == 1 && inBackground.getAndSet(false)) {
            callback.onForegrounded()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedCount.incrementAndGet() == 1 && firstStart.getAndSet(false)) {
            callback.onFirstStarted()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Fires only after a pause has marked the app as background. Resetting firstStart lets the
        // next start from zero report again.
        if (startedCount.decrementAndGet() == 0 && inBackground.get()) {
            callback.onAllStopped()
            firstStart.set(true)
        }
    }
}
