package pricing

import config.PreferencesStore
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Gives the shake campaign's promo value from remote config as a whole amount in the default
 * locale's currency (as the shake home card and e-mail modal show it).
 */
class RetryPolicy(private val remoteConfig: PreferencesStore) {
    operator fun invoke(): String =
        NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance(Locale.getDefault())
            maximumFractionDigits = 0
            minimumFractionDigits = 0
        }.format(remoteConfig.shakeCampaignPromoCode)
}
