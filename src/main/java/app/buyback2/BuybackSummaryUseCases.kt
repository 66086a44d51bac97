package app.buyback2

import app.analytics8.FlowOrigin
import kotlinx.coroutines.flow.Flow

/**
 * What the KYC summary (app.buyback.recap.BuybackRecapViewModel) reads and sends: the summary of
 * the user's answers, whether the KYC is complete, and the order creation. Written from the view
 * model's calls; BuybackSummaryInteractor (the body that app.di.Style kind 16 passes) implements it.
 */
interface BuybackSummaryUseCases {
    fun observeSummary(): Flow<SummaryState>

    fun observeKycStatus(): Flow<Boolean>

    /** Creates the buyback order; the result holds the order id. */
    suspend fun createBuybackOrder(
        sourcingListingId: String,
        customerAddressId: String,
        shippingModeId: String,
        modelName: String,
        journey: FlowOrigin,
    ): Result<String>
}
