/*
 * Reports whether the current market from the repository is France.
 */
package reviews.data

import app.continuation2.MarketRepository
import config2.Country
import remoteconfig.RemoteConfig

class IsFranceMarketUseCase(
    private val remoteConfig: RemoteConfig,
    private val marketsRepository: MarketRepository
) : IsFranceMarketUseCaseContract {
    override suspend operator fun invoke(): Boolean {
        val currentMarket = marketsRepository.getCurrentMarket()
        // Only the country codes are compared, so other market fields play no part.
        return currentMarket.countryCode == Country.FRANCE.countryCode
    }
}
