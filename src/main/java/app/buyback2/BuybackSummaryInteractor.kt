package app.buyback2

import app.analytics8.FlowOrigin
import app.review3.ReviewSubmitter
import app.user3.UserRepository
import features.checkout.wallet.WalletValidationRepositories

/**
 * Only the order use case and user repository are used here; the KYC repository is only held.
 */
class BuybackSummaryInteractor(
    val getBuybackKycData: WalletValidationRepositories,
    val createBuybackOrderUseCase: ReviewSubmitter,
    val userRepository: UserRepository,
) {

    suspend fun createBuybackOrder(
        id: String,
        addressId: String,
        shippingModeId: String,
        bankId: String,
        flowOrigin: FlowOrigin,
    ): Result<Any?> {
        // Arguments are forwarded unchanged and in the same order; any failure comes back in the
        // Result.
        return createBuybackOrderUseCase.submit(id, addressId, shippingModeId, bankId, flowOrigin)
    }
}
