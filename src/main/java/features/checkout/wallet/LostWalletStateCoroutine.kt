package features.checkout.wallet

import comparison.state.SearchComparisonToggleState
import comparison.state.SearchStateEmpty
import content.ScreenContent
import paging.PagingData
import paging.PagingFlows
import app.shop.search.SearchItemMapperCoroutine
import app.shop.search.SearchViewModel

/**
 * Kind 1 (search result paging with the comparison state reset) of the R8 lambda group
 * WalletStateCoroutine, moved out of it unchanged: no file creates WalletStateCoroutine with kind 1
 * under any name, so this file is kept out of the build. (Kind 0, the KYC data with the user's
 * wallet as bank ids, stands in WalletStateCoroutine.)
 */
internal class LostWalletStateCoroutine(
    private val kind: Int,
    private val owner: Any,
    private var firstArg: Any?,
    private var secondArg: Any?
) {
    fun invokeSuspend(): Any? {
        return when (kind) {
            // Side effects run after the mapping is set up: comparison state is reset and the
            // content made visible on every new paging value.
            1 -> PagingFlows.map(firstArg as PagingData<*>, SearchItemMapperCoroutine(owner as SearchViewModel, secondArg as SearchComparisonToggleState, null)).also { (owner as SearchViewModel).updateComparisonState(SearchStateEmpty); ScreenContent.setVisible(owner as SearchViewModel, true) }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
