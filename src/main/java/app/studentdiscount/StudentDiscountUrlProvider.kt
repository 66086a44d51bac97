/*
 * Builds the student-discount web URL from the current local market and the synced user profile.
 * The market is loaded before the user, so a missing market skips the profile sync. The market's
 * rendaViaUrl gets query parameters for country and locale, a jalnerio redirect URI, and the
 * user's encrypted id.
 */
package app.studentdiscount

import android.net.Uri
import app.analytics4.buildJalnerioUri
import app.common.currentMarket
import app.markets.MarketsLoader
import app.markets.RemoteLocalMode
import app.user3.UserRepository
import java.util.Locale

class StudentDiscountUrlProvider (
    private val getMarkets: MarketsLoader,
    private val userRepository: UserRepository,
    ): DiscountUrlSource {

    /**
     * Returns the failure result (UnitObject) if either the local market or the user profile cannot be loaded.
     */
    override suspend fun buildUrl(): UrlResult {
        val market = getMarkets.fetchMarketsBySource(RemoteLocalMode.LOCAL).getOrNull()?.currentMarket()
            ?: return UnitObject.INSTANCE
        val user = userRepository.syncUserProfile().getOrNull() ?: return UnitObject.INSTANCE

        val studentDiscountUrl = market.webUrls.rendaViaUrl
        // UK and Ireland both map to en-GB; any other market sends only its lowercased language,
        // e.g. a de_DE locale gives de.
        val locale = when (market.locale) {
            Locale.UK -> "en-GB"
            Locale("en", "IE") -> "en-GB"
            else -> market.locale.language.lowercase()
        }
        val finalUri = Uri.parse(studentDiscountUrl)
            .buildUpon()
            .appendQueryParameter("country", market.countryCode)
            .appendQueryParameter("locale", locale)

        val deepLink = buildJalnerioUri("studentDiscount")
            .authority("studentDiscount")
            .build()

        // Redirect target the discount site is given, a studentDiscount URI with a confirm path
        // segment.
        val jalneRioUri = buildJalnerioUri("studentDiscount")
            .appendPath("confirm")
            .build()
            .toString()

        // Parameters end up in the order country, locale, redirectURL, userid;
        // appendQueryParameter encodes each value, so the redirect URI arrives escaped.
        val result = finalUri
            .appendQueryParameter("redirectURL", jalneRioUri)
            .appendQueryParameter("userid", user.encryptedId)
            .build()
            .toString()

        return DiscountUrlSuccess(result)
    }
}
