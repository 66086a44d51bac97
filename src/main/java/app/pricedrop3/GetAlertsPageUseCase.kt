package app.pricedrop3

import kotlinx.coroutines.flow.Flow
import pricedrop.PriceDropAlert

/**
 * Gives the pages of the user's price drop alerts.
 */
interface GetAlertsPageUseCase {
    /** The user's alerts, as a flow of whole lists. */
    operator fun invoke(params: Unit): Flow<List<PriceDropAlert>>
}
