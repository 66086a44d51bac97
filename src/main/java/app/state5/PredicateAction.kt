package app.state5

import app.callbacks3.CallbackInvoker
import locale.LocaleCountry
import app.logging.util.LogParameters
import market.Market

class PredicateAction(
    @JvmField val market: Market,
    @JvmField val type: Int,
) : Function1<Any?, Any> {

    /**
     * Type 0 copies the market attributes into the log parameters. Any other type returns true
     * when the country differs from the market.
     */
    override fun invoke(value: Any?): Any = when (type) {
        0 -> {
            // Kind 17 gives the one-entry map of the market; the merged lambda class is typed Function0<Any?>.
            @Suppress("UNCHECKED_CAST")
            (value as LogParameters).putAttributesFrom(CallbackInvoker(17, market) as () -> Map<String, Any>)
            Unit
        }
        else -> (value as LocaleCountry).isoCode != market.countryCode
    }
}
