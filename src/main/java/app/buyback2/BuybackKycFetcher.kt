package app.buyback2

import app.buyback6.BuybackRepository

class BuybackKycFetcher(val buybackRepository: BuybackRepository) : SendShakeConfirmationUseCase {

    // The fetch result is not used.
    override suspend fun fetchKyc(id: String) {
        // The result is discarded, so this call only triggers the fetch.
        buybackRepository.fetchStatus(id)
    }
}
