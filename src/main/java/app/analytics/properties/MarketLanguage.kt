/*
 * Market language property whose getValue returns the constructor string as given.
 */
package app.analytics.properties

data class MarketLanguage(private val value: String) : UserProperty(UserPropertyKey.MARKET_LANGUAGE, value) {
    public override fun getValue(): String {
        return value
    }
}
