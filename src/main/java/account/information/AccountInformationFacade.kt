package account.information

import app.arrays.ArrayCopyThunk
import org.koin.core.context.GlobalContext
import app.nav.market.ArrayCopyBase
import entry.EntryProvider
import koin.registry.ScopeRegistry

// Forwards every call to the EntryProvider registered in the global Koin container
class AccountInformationFacade : ArrayCopyBase(), EntryProvider by (
    ((GlobalContext.getKoinApplicationOrNull() ?: throw IllegalStateException("KoinApplication has not been started"))
        .koin as ScopeRegistry)
        .rootScope
        .get(null, ArrayCopyThunk(20, arrayOf<Any>()), EntryProvider::class) as EntryProvider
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
