package account.information

import app.arrays.ArrayCopyThunk
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import app.nav.market.ArrayCopyBase
import entry.EntryProvider

// Forwards every call to the EntryProvider registered in the global Koin container
class AccountInformationFacade : ArrayCopyBase(), EntryProvider by (
    // Guess: the lost holder read goes to Koin's GlobalContext, as the built twins in cart.navigation do.
    (GlobalContext.getKoinApplicationOrNull() ?: throw IllegalStateException("KoinApplication has not been started"))
        .koin
        .get<EntryProvider>(EntryProvider::class, null, ArrayCopyThunk(20, arrayOf<Any>()) as ParametersDefinition) as EntryProvider
) {
    /**
     * A single instance shared by callers; building it resolves EntryProvider at once and throws
     * IllegalStateException if Koin has not been started.
     */
    companion object {
        @JvmField
        val shared = AccountInformationFacade()
    }
}
