/*
 * Singleton navigation destination that forwards OfferEventT members to an instance fetched from
 * global Koin on first access, using BuybackFlowParams(null).
 */
package account.items

import app.buyback.params.BuybackFlowParams
import app.buyback.params.OfferEventT
import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object Buyback : BaseNavDestination(),
    OfferEventT by GlobalContext.get().get<OfferEventT>(parameters = { parametersOf(BuybackFlowParams(null)) })
