package app.account.injection

import analytics.events.MyBankingInfoScreenEvent
import app.buyback.params.WalletEntry
import app.buyback.params.WalletParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Delegates to the instance resolved from the global Koin container
object AddressServiceHolder : WalletEntry by GlobalContext.get().get<WalletEntry>(
    parameters = {
        parametersOf(WalletParams(screenEventProperties = MyBankingInfoScreenEvent.properties))
                }
)
