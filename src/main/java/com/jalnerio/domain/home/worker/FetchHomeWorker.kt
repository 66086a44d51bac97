/*
 * Runs as a WorkManager job that loads the home content once and turns the outcome into a work
 * result; failures are logged and never retried, so WorkManager does not rerun them.
 */
package com.jalnerio.domain.home.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.home2.FailureResult
import app.home2.HomeContentLoader
import app.home2.SuccessResult
import app.home.HomeFeature
import app.logging.util.logError
import org.koin.core.context.GlobalContext

class FetchHomeWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * Resolved lazily from the global Koin container at first use in doWork, so Koin must already
     * be started when the work runs.
     */
    private val homeUseCase by GlobalContext.get().inject<HomeContentLoader>()

    override suspend fun doWork(): Result {
        return when (val result = homeUseCase.loadHomeContent()) {
            is SuccessResult -> Result.success()
            is FailureResult -> {
                HomeFeature.instance.logError("Fail to load home page", result.error)

                Result.failure()
            }
            // HomeModuleBase is an open Java base, so the compiler needs a branch for other kinds.
            else -> Result.failure()
        }
    }
}
