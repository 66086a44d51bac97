package app.checkout.address

import app.markets.MarketsLoader
import app.markets.RemoteLocalSource
import com.google.i18n.phonenumbers.PhoneNumberUtil
import market.Market
import java.util.Locale

/**
 * Dedicated use case to provide the default country dial-in code
 */
class DefaultDialInCodeProvider constructor(
    private val getMarketPlacesUseCase: MarketsLoader,
    private val phoneNumberUtil: PhoneNumberUtil,
) {
    /**
     * Provides the default country dial-in code fetching the local [Market]
     * as a reference
     */
    suspend operator fun invoke(): Int = getMarketPlacesUseCase(
        RemoteLocalSource.LOCAL
    ).getOrNull()?.firstOrNull().let {
        // If local data is empty, fallback to locale
        it?.countryCode ?: Locale.getDefault().country
    }.let {
        // The local market's country code is used first, then the device locale's country, and the
        // region is turned into its numeric calling code.
        phoneNumberUtil.getCountryCodeForRegion(it)
    }
}
