/*
 * Current market property; getValue is overridden to return the constructor's string.
 */
package app.analytics.properties

data class CurrentMarket(private val value: String) : UserProperty(UserPropertyKey.CURRENT_MARKET, value) {
    public override fun getValue(): String {
        return value
    }
}
