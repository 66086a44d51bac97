/*
 * Runs at app startup as an asynchronous initializer, keeping session records in
 * sessionComponent.store. It logs the start and, if the previous run crashed, writes the stored
 * crash date back through saveCrashDate. It then updates the timestamps and session count used for
 * review eligibility. The crash reporter and session component are resolved lazily from
 * reviewServices(), and the logger is also created on first use.
 */
package com.jalnerio.features.appreview.startup

import kotlinx.coroutines.SupervisorJob
import ER.S_2
import android.content.Context
import com.jalnerio.foundation.core.startup.AsyncComponentInitializer
import crash.CrashReporter
import dates.isWithin
import java.util.Date
import kotlin.coroutines.CoroutineContext
import logging.ReviewLogger
import session.SessionComponent

internal class AppReviewSessionWatcher : AsyncComponentInitializer, ET.a_2 {

    /**
     * SupervisorJob stops one failing child coroutine from cancelling its siblings or this
     * context.
     */
    private val scopeContext: CoroutineContext = S_2.a + SupervisorJob()

    private val loggerLazy = lazy {
        ReviewLogger()
    }

    /**
     * SYNCHRONIZED runs the initializer at most once even if several threads read it first at the
     * same moment.
     */
    private val crashComponentLazy = lazy<CrashReporter>(LazyThreadSafetyMode.SYNCHRONIZED) {
        reviewServices().crashComponent
    }

    private val sessionComponentLazy = lazy<SessionComponent>(LazyThreadSafetyMode.SYNCHRONIZED) {
        reviewServices().sessionComponent
    }

    private val crashComponent get() = crashComponentLazy.value
    private val logger get() = loggerLazy.value
    private val sessionComponent get() = sessionComponentLazy.value

    /**
     * Each suspending step finishes before the next starts, so crash handling always completes
     * before the eligibility check.
     */
    override suspend fun initialize(context: Context) {
        logger.log("App started")

        crashComponent.processCrash()

        checkReviewEligibility()
    }

    override val name: String = "AppSessionWatcher"

    override fun d(): AJ.b_2 = oM.d_2.I()

    override val coroutineContext: CoroutineContext
        get() = scopeContext

    private suspend fun CrashReporter.processCrash() {
        // Nothing is read or written when the previous execution did not crash.
        if (didCrashOnPreviousExecution()) {
            syncLastCrashDate()
        }
    }

    private suspend fun syncLastCrashDate() {
        val crashDate = sessionComponent.store.readLastCrashDate()
        logger.log("Last crash date saved: $crashDate")
        sessionComponent.store.saveCrashDate(crashDate)
    }

    private suspend fun incrementSessionCount() {
        sessionComponent.store.incrementSessionCount()
        logger.log("Number of sessions incremented")
    }

    private suspend fun saveLastSessionTimestamp() {
        // Milliseconds since the epoch, the same unit readLastSessionTimestamp returns for
        // Date(timestamp) below.
        val currentDateTimestamp = Date().time
        sessionComponent.store.saveSessionTimestamp(currentDateTimestamp)
        logger.log("Last session timestamp saved: $currentDateTimestamp")
    }

    private suspend fun saveLastSpacedSessionTimestamp() {
        val currentDateTimestamp = Date().time
        sessionComponent.store.saveSpacedSessionTimestamp(currentDateTimestamp)
        logger.log("Last spaced session timestamp saved: $currentDateTimestamp")
    }

    private suspend fun checkReviewEligibility() {
        // This reads the previous session's timestamp before this session's is saved. The count
        // and spaced timestamp change only when isWithin holds for it against now with 3.
        val timestamp = sessionComponent.store.readLastSessionTimestamp()
        // Because this save comes before the check, every launch overwrites the last session
        // timestamp, whether or not the session is counted.
        saveLastSessionTimestamp()

        val isStable = Date(timestamp).isWithin(Date(), 3)
        if (!isStable) return

        incrementSessionCount()
        saveLastSpacedSessionTimestamp()
    }
}
