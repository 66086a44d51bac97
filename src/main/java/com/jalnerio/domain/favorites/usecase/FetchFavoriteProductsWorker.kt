/*
 * A WorkManager job syncs favorites through a FavoritesSyncerContract resolved lazily from Koin's
 * global context. It maps the sync result to success, a retry, or a final failure.
 */
package com.jalnerio.domain.favorites.usecase

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.favorites.FavoritesSyncerContract
import org.koin.core.context.GlobalContext

class FetchFavoriteProductsWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    private val lazyUseCase: Lazy<FavoritesSyncerContract> =
        GlobalContext.get().inject()

    override suspend fun doWork(): Result =
        lazyUseCase.value.syncFavorites().fold(
            onSuccess = { Result.success() },
            onFailure = {
                if (runAttemptCount < MAX_ATTEMPT_COUNT) {
                    // runAttemptCount starts at 0, so runs with counts 0 to 2 ask for a retry and
                    // the fourth run, with count 3, fails for good.
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
        )

    private companion object {
        const val MAX_ATTEMPT_COUNT = 3
    }
}
