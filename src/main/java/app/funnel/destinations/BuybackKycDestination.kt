/*
 * The buyback KYC navigation request, its KycNavigation members delegated to an instance that Koin
 * resolves with navParam when the destination is constructed.
 */
package app.funnel.destinations

import app.buyback.params.KycNavigation
import app.buyback.params.SwapFlowParams
import app.nav.context.EventHandler
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class BuybackKycDestination(
    val navParam: SwapFlowParams,
) : EventHandler, KycNavigation by GlobalContext.get().get<KycNavigation>(parameters = { parametersOf(navParam) })
