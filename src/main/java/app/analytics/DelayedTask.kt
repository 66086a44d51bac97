/*
 * Runs one of several deferred jobs chosen by purpose. Each job keeps its inputs in four generic
 * slots, and their real types depend on which constructor filled them. Purpose 0 records a
 * property, and purpose 1 turns a parameter bundle into a screen-change notice. Any other value,
 * including the 2 set by the second constructor, samples a value while the app is in the
 * foreground and then reschedules the same instance.
 */
package app.analytics

import android.os.Bundle
import app.concurrent.ExecutorUtils
import app.log3.PagerHelper
import app.sdkcore.SdkCore
import app.tracking.AppState
import app.vitals.ValueObserver
import app.vitals.ValueReader
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class DelayedTask : Runnable {
    val purpose: Int
    val sdkCore: Any?
    val originalValueSource: Any?
    val valueToAdd: Any?
    val initialDelayMs: Long
    /**
     * Holds the job's receiver: run casts it to PropertyRecorder for purpose 0, to ScreenTracker
     * for 1, and otherwise to the executor that reschedules the task.
     */
    val executor: Any?

    constructor(
        component: AnalyticsComponent?,
        first: Any?,
        second: Any?,
        third: Any?,
        delayMs: Long,
        purpose: Int
    ) {
        this.purpose = purpose
        sdkCore = first
        originalValueSource = second
        valueToAdd = third
        initialDelayMs = delayMs
        executor = component
    }

    /**
     * Fixes purpose at 2, which falls to the else branch of run, and keeps initialDelayMs as the
     * delay used each time the task reschedules itself.
     */
    constructor(
        sdkCore: SdkCore,
        reader: ValueReader,
        observer: ValueObserver,
        executor: ScheduledExecutorService,
        initialDelayMs: Long
    ) {
        purpose = 2
        this.sdkCore = sdkCore
        originalValueSource = reader
        valueToAdd = observer
        this.executor = executor
        this.initialDelayMs = initialDelayMs
    }

    override fun run() {
        when (purpose) {
            // Passes the slots in a different order from the one they were stored in: the delay,
            // then the third slot, then the first two as nullable strings.
            0 -> {
                (executor as PropertyRecorder).recordProperty(
                    initialDelayMs,
                    valueToAdd,
                    sdkCore as String?,
                    originalValueSource as String?
                )
            }

            PURPOSE_MONITOR -> {
                val bundle = sdkCore as Bundle
                // The screen keys are removed from the caller's bundle before the parameters are
                // built, so they are left out of the screen_view parameters.
                bundle.remove("screen_name")
                bundle.remove("screen_class")

                val firebaseAnalytics = executor as ScreenTracker
                val auxParams = firebaseAnalytics.getUtils().buildEventParams(
                    "screen_view",
                    bundle,
                    null,
                    false
                )
                firebaseAnalytics.onScreenChanged(
                    originalValueSource as ScreenInfo?,
                    valueToAdd as ScreenInfo?,
                    initialDelayMs,
                    true,
                    auxParams
                )
            }

            else -> {
                val core = sdkCore as SdkCore
                val appState = PagerHelper.fromFeatureContext(core.getFeatureContext("rum")).appState
                // Samples only while the rum feature reports the foreground; in the background the
                // read is skipped, but the task still reschedules.
                if (appState == AppState.FOREGROUND) {
                    val info = (originalValueSource as ValueReader).read()
                    if (info != null) {
                        (valueToAdd as ValueObserver).onSample(info)
                    }
                }

                // Reschedules this task for the next sample.
                val nextMonitoringDelayMs = core.getInternalLogger()
                // Runs on every pass whatever the sample was, handing over this same instance with
                // initialDelayMs in milliseconds as its delay.
                ExecutorUtils.scheduleSafely(
                    executor as ScheduledExecutorService,
                    "Vitals monitoring",
                    initialDelayMs,
                    TimeUnit.MILLISECONDS,
                    nextMonitoringDelayMs,
                    this
                )
            }
        }
    }

    companion object {
        internal const val PURPOSE_MONITOR = 1
    }
}
