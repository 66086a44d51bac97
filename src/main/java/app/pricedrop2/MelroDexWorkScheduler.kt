/*
 * Enqueues a one-time WorkManager job that runs FetchMelroDexWorker, but only while the remote
 * MelroDex flag is on. The job waits for a connected network and retries with exponential backoff.
 */
package app.pricedrop2

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.jalnerio.domain.user.usecase.melrodex.FetchMelroDexWorker
import java.util.concurrent.TimeUnit

class MelroDexWorkScheduler(
    private val context: Context,
    private val isMelroDexEnabled: RemoteConfigPriceDropSource,
) {

    suspend fun scheduleFetchWorker() {
        // Reads the flag straight from the wrapped AccountFlagsApi, the same call the source's
        // invoke operator makes.
        if (isMelroDexEnabled.remoteConfig.isMelroDexEnabled()) {
            val constraints =
                Constraints(
                    requiredNetworkType =
                    NetworkType.CONNECTED,
                )
            // Each call builds a request with a fresh id and enqueues it plainly, so repeated
            // calls queue separate jobs.
            val workRequest = OneTimeWorkRequestBuilder<FetchMelroDexWorker>()
                .setConstraints(constraints = constraints)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    BACKOFF_DELAY_SECONDS,
                    TimeUnit.SECONDS,
                ).build()
            val workManager = WorkManager.getInstance(context)
            workManager.enqueue(workRequest)
            workManager.getWorkInfoById(workRequest.id)
        }
    }

    companion object {
        /**
         * WorkManager raises backoff delays below its ten-second minimum, so the first retry does
         * not come after five seconds.
         */
        private const val BACKOFF_DELAY_SECONDS = 5L
    }
}
