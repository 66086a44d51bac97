package app.buyback2

/**
 * Sends the shake confirmation of a swap (BuybackKycFetcher, through BuybackRepository.fetchStatus,
 * which posts the shake confirmation). The recap screen invokes it with the listing's public id.
 */
interface SendShakeConfirmationUseCase {
    suspend fun fetchKyc(id: String)

    suspend operator fun invoke(id: String) = fetchKyc(id)
}
