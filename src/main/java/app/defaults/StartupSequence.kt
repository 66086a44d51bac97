/*
 * Runs the startup steps in a fixed order. It first resolves the market. It then either emits
 * Defaults.instance and stops, or switches to that market and loads home content. After that it
 * enqueues a user refresh that needs a network, shows the GDPR modal when needed, and schedules
 * the MelroDex fetch and favourites sync workers.
 */
package app.defaults

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.impl.WorkManagerImpl
import app.gdpr.consent2.GdprModalFlowUseCase
import com.jalnerio.domain.user.tasks.RefreshUserWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Defaults>.startupSequence(dependencies: StartupDependencies) {

    val newSelectedMarket = dependencies.initMarkets.resolveMarket()

    val isMarketChanged = newSelectedMarket.locale != dependencies.deviceInfo.getCurrentLocale()

    val isSameCountry = newSelectedMarket.isCurrent

    // Both conditions must hold to exit early; for example, a new locale with isCurrent true still
    // goes on to switchMarket.
    if (isMarketChanged && !isSameCountry) {
        emit(Defaults.instance)
        return
    }

    dependencies.setCurrentMarket.switchMarket(newSelectedMarket)

    dependencies.syncHomeUseCase.loadHomeContent()

    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    // Retries back off exponentially from 10000 ms, and the work runs only while a network is
    // connected.
    val workRequest = OneTimeWorkRequestBuilder<RefreshUserWorker>()
        .setConstraints(constraints)
        .setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            10000,
            TimeUnit.MILLISECONDS
        )
        .build()

    val workManager = WorkManagerImpl.getInstance(dependencies.userWorker.context)
    workManager.enqueue(workRequest)
    workManager.getWorkInfoByIdLiveData(workRequest.id)

    (dependencies.initGDPRConsent as GdprModalFlowUseCase).showGdprModalIfNeeded(newSelectedMarket)

    dependencies.fetchMelroDex.scheduleFetchWorker()
    dependencies.fetchFavoriteProducts.scheduleIfEnabled()
}
