package app.buyback2

import app.analytics8.FlowOrigin
import app.review3.ReviewSubmitter
import app.user3.UserRepository
import features.checkout.wallet.WalletValidationRepositories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * The summary reads the user and the KYC data; the order goes through the order use case.
 */
class BuybackSummaryInteractor(
    val getBuybackKycData: WalletValidationRepositories,
    val createBuybackOrderUseCase: ReviewSubmitter,
    val userRepository: UserRepository,
) : BuybackSummaryUseCases {

    // The summary as BuybackSummaryCollector emits it (the user's first name), with the KYC's
    // answers as its steps store them (the KYC data the interactor holds, getBuybackKycData).
    // Guess: the lost use case combined them; the bank ids count once set (the wallet check of
    // WalletStateCoroutine kind 0 is another version's).
    override fun observeSummary(): Flow<SummaryState> =
        combine(flow(BuybackSummaryCollector(this)), getBuybackKycData.repository.state) { summary, kyc ->
            summary.copy(
                customerAddressId = kyc.customerAddressId,
                shippingModeId = kyc.shippingModeId,
                isBankIdsFilled = kyc.bankIDs != null,
            )
        }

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
