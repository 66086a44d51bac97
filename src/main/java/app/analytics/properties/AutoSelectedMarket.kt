/*
 * Auto-selected market property; getValue returns the constructor's string directly.
 */
package app.analytics.properties

data class AutoSelectedMarket(private val value: String) : UserProperty(UserPropertyKey.AUTO_SELECTED_MARKET, value) {
    public override fun getValue(): String {
        return value
    }
}
