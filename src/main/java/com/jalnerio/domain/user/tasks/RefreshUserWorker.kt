package com.jalnerio.domain.user.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.io.IOException
import org.koin.core.context.GlobalContext
import app.flow5.EligibleUser
import app.flow5.Failure
import app.flow5.UserEligibilityValidator
import app.flow5.UserFetcher

class RefreshUserWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * Both are resolved lazily from the global Koin container, which must be started before doWork
     * runs.
     */
    private val logoutUseCase by GlobalContext.get().inject<UserEligibilityValidator>()
    private val refreshUseCase by GlobalContext.get().inject<UserFetcher>()

    override suspend fun doWork(): Result {
        // Eligibility is checked only after fetchUser returns true.
        return if (refreshUseCase.fetchUser()) {
            when (val result = logoutUseCase.validateEligibility()) {
                is EligibleUser -> Result.success()
                // Network errors are retried, anything else fails the work.
                is Failure -> if (result.exception is IOException) { Result.retry() } else { Result.failure() }
                // AuthState is an open base (Failure is Java), so other kinds need their own branch.
                else -> Result.failure()
            }
        } else {
            // A false fetch still counts as success, so the work is neither retried nor failed.
            Result.success()
        }
    }
}
