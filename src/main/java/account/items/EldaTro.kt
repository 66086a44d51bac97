/*
 * Navigation destination that forwards MarketEntry members to an instance resolved from Koin with
 * its SelectionParams.
 */
package account.items

import customer.request2.BaseNavDestination
import entry.EntryOrigin
import entry.MarketEntry
import entry.SelectionParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class EldaTro private constructor(val navParam: SelectionParams) : BaseNavDestination(),
    MarketEntry by GlobalContext.get().get<MarketEntry>(
        parameters = { parametersOf(navParam) }
    ) {
    // The public constructor always builds the params from false and EntryOrigin.PROFILE.
    constructor() : this(
        navParam = SelectionParams(false, EntryOrigin.PROFILE)
    )
}
