/*
 * Runs as a WorkManager job that syncs price-drop alerts once and maps the Result returned by the
 * sync to a work outcome, retrying failures up to a limit.
 */
package com.jalnerio.domain.user.usecase.melrodex

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import org.koin.core.context.GlobalContext
import app.pricedrop2.SyncPriceDropAlertsUseCase

class FetchMelroDexWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    private val melroDexUseCase: SyncPriceDropAlertsUseCase by GlobalContext.get().inject()

    override suspend fun doWork(): Result {
        return melroDexUseCase.syncPriceDropAlerts().fold(
            onSuccess = {
                Result.success()
            },
            onFailure = {
                // Retry the first attempts, then give up.
                if (runAttemptCount < 3) {
                    // runAttemptCount starts at 0, so failures on attempts 0, 1 and 2 retry, and a
                    // failure on the fourth attempt ends the work.
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
        )
    }
}
