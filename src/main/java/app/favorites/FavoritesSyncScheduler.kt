/*
 * Queues a one-time background fetch of favourite products through WorkManager, but only when the
 * favourites check reports the feature as enabled.
 */
package app.favorites

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.jalnerio.domain.favorites.usecase.FetchFavoriteProductsWorker
import java.util.concurrent.TimeUnit

internal class FavoritesSyncScheduler(
    private val context: Context,
    private val isFavoritesEnabledUseCase: FavoriteObserver,
) {
    suspend fun scheduleIfEnabled() {
        if (isFavoritesEnabledUseCase()) {
            // The work waits for a connected network, and on retry WorkManager backs off
            // exponentially from 5 seconds.
            val workRequest = OneTimeWorkRequestBuilder<FetchFavoriteProductsWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.SECONDS)
                .build()

            val workManager = WorkManager.getInstance(context)
            // Each call enqueues a new unnamed request, so calling twice queues two fetches.
            workManager.enqueue(workRequest)
            workManager.getWorkInfoByIdLiveData(workRequest.id)
        }
    }
}
