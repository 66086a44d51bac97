package pricedrop

import com.jalnerio.data.apis.melrodex.MelroDexService
import com.jalnerio.data.apis.melrodex.model.PriceDropParameters

/**
 * [PriceDropRepository] over the price alerts web service; responses are mapped to their domain
 * form and failures come back in the [Result].
 */
class PriceDropAlertRepository(
    private val service: MelroDexService,
) : PriceDropRepository {

    override suspend fun createAlert(priceDropParameters: PriceDropParameters): Result<PriceDropAlert> =
        service.createPriceAlert(priceDropParameters).toResult().map { it.mapToDomain() }

    override suspend fun fetch(alertId: Int): Result<Unit> =
        service.deletePriceAlert(alertId).toResult()

    override suspend fun refresh(): Result<List<PriceDropAlert>> =
        service.getPriceAlerts().toResult().map { alerts -> alerts.map { it.mapToDomain() } }
}
