package app.pricedrop3

import app.di14.PriceDropRepository
import app.model7.Grade
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import pricedrop.PriceDropAlert
import pricedrop.PriceDropProduct

/**
 * Gives the user's alerts from the repository.
 */
internal class MelroDexDataSource(
    private val melroDexRepository: PriceDropRepository
) : GetAlertsPageUseCase {

    /**
     * The stored alerts, once the server's have replaced them: DeleteMelroDex deletes the stored
     * alert, so a deleted alert leaves the list.
     * Guess: the lost body; a failed refresh gives no list (the screen stays as it was).
     */
    override fun invoke(params: Unit): Flow<List<PriceDropAlert>> = flow {
        val alerts = melroDexRepository.refreshAlerts().getOrElse { return@flow }
        melroDexRepository.clearLocalAlerts()
        alerts.forEach { melroDexRepository.saveAlert(it) }
        emitAll(melroDexRepository.localDataSource.observeAlerts().map { stored ->
            stored.map {
                PriceDropAlert(it.alertId, Grade(it.grade.label, it.grade.state),
                    PriceDropProduct(it.product.id, it.product.title, it.product.image, it.product.link))
            }
        })
    }
}
