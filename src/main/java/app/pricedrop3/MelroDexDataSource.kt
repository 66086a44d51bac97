package app.pricedrop3

import app.di14.PriceDropRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pricedrop.PriceDropAlert

/**
 * Gives the user's alerts from the repository.
 */
internal class MelroDexDataSource(
    private val melroDexRepository: PriceDropRepository
) : GetAlertsPageUseCase {

    /**
     * One list: the alerts refreshed from the server.
     * Guess: the lost body; a failed refresh gives no list (the screen stays as it was).
     */
    override fun invoke(params: Unit): Flow<List<PriceDropAlert>> = flow {
        melroDexRepository.refreshAlerts().onSuccess { emit(it) }
    }
}
