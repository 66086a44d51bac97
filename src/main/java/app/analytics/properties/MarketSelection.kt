/*
 * Records where market selection happened, mapping each UserFlow to a lowercase label such as
 * "onboarding".
 */
package app.analytics.properties

data class MarketSelection(private val source: UserFlow) : UserProperty(UserPropertyKey.MARKET_SELECTION_SOURCE,
    when(source){
        UserFlow.ONBOARDING -> "onboarding"
        UserFlow.PROFILE -> "profile"
    }
)
