/*
 * Stands for the buyback banking info screen. Koin resolves the OfferEventD behind it once per
 * instance, given WalletParams whose analytics list always holds the screen name and screen
 * category, and also the journey when one is given.
 */
package buyback.funnel.destinations

import app.nav.market.ArrayCopyBase
import app.analytics8.FlowOrigin
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.params.AnalyticsParameter
import app.buyback.params.OfferEventD
import app.buyback.params.WalletParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Delegates to the implementation registered in Koin.
internal data class BankingInfoDestination(val journey: FlowOrigin?) : ArrayCopyBase(), OfferEventD by GlobalContext.get().get(parameters = {
    parametersOf(
        WalletParams(
            screenEventProperties = mutableListOf<AnalyticsParameter>(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.BUYBACK_BANKING_INFO.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.BUYBACK.value
                )
            ).apply {
                // A null journey adds nothing. For example, BankingInfoDestination(null) sends two
                // analytics parameters, while a non-null journey makes it three.
                journey?.let {
                    add(
                        AnalyticsParameter(
                            parameterName = AnalyticsProperty.JOURNEY,
                            value = journey.value
                        )
                    )
                }
            }
        )
    )
}) {
    // Prints only the journey, since that is the only constructor value.
    override fun toString(): String = "BankingInfo(journey=$journey)"
}
