package pricedrop

import com.jalnerio.data.apis.melrodex.model.PriceDropParameters

/**
 * The user's price-drop alerts on the server (PriceDropAlertRepository is the implementation).
 */
interface PriceDropRepository {

    /** Creates an alert; the result holds the created alert. */
    suspend fun createAlert(priceDropParameters: PriceDropParameters): Result<PriceDropAlert>

    /** Deletes the alert of this id on the server. */
    suspend fun fetch(alertId: Int): Result<Unit>

    /** Every alert of the signed-in user. */
    suspend fun refresh(): Result<List<PriceDropAlert>>
}
