package app.buyback2

import app.analytics8.FlowOrigin
import app.review3.ReviewSubmitter
import app.user3.UserRepository
import features.checkout.wallet.WalletValidationRepositories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Only the order use case and user repository are used here; the KYC repository is only held.
 */
class BuybackSummaryInteractor(
    val getBuybackKycData: WalletValidationRepositories,
    val createBuybackOrderUseCase: ReviewSubmitter,
    val userRepository: UserRepository,
) : BuybackSummaryUseCases {

    // The summary as BuybackSummaryCollector emits it (the user's first name, nothing chosen yet).
    override fun observeSummary(): Flow<SummaryState> = flow(BuybackSummaryCollector(this))

    // Guess: no body survives; the KYC repository is only held, so the KYC reads as not complete.
    override fun observeKycStatus(): Flow<Boolean> = flowOf(false)

    override suspend fun createBuybackOrder(
        sourcingListingId: String,
        customerAddressId: String,
        shippingModeId: String,
        modelName: String,
        journey: FlowOrigin,
    ): Result<String> {
        // Arguments are forwarded unchanged and in the same order; any failure comes back in the
        // Result.
        return createBuybackOrderUseCase.submit(sourcingListingId, customerAddressId, shippingModeId, modelName, journey)
    }
}
