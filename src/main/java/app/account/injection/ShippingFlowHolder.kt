/*
 * Delegates FlowEntry calls to one instance resolved from global Koin for the shipping address
 * flow opened from the account screen; Koin must be started before first access.
 */
package app.account.injection

import address3.AddressType
import address3.CheckoutSource
import entry.EntryParams
import entry.FlowEntry
import entry.ScreenDirectionType
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object ShippingFlowHolder : FlowEntry by GlobalContext.get().get<FlowEntry>(
    parameters = {
        parametersOf(EntryParams(AddressType.SHIPPING, CheckoutSource.ACCOUNT_SHIPPING, ScreenDirectionType.FROM_MY_ACCOUNT))
                }
)
