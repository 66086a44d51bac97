package features.checkout.wallet

import paging.LoadType
import paging.PageInfo
import paging.PagingFlows

/**
 * Kind 3 of the R8 lambda group WalletStateCoroutine (moved out of it, body unchanged): the
 * reducer androidx.paging's page fetcher runs over its viewport hints, which R8 had merged with the
 * app's combine lambdas. Nothing in the app creates this kind (the served paging library holds its
 * own), so this file is kept out of the build; it calls lost-name library members.
 */
internal class LibraryWalletStateCoroutine(
    private val owner: Any,
    private var firstArg: Any?,
    private var secondArg: Any?
) {
    fun invokeSuspend(): Any? = selectPageInfo(firstArg, secondArg, owner)

    // Keeps the page info with the higher generation; on equal generations the hints decide.
    private fun selectPageInfo(arg1: Any?, arg2: Any?, owner: Any): PageInfo {
        val previous = arg1 as PageInfo
        val current = arg2 as PageInfo
        val loadType = owner as LoadType
        // A newer generation always wins, whatever the hints say.
        val preferCurrent = if (current.generation > previous.generation) {
            true
        } else if (current.generation >= previous.generation) {
            PagingFlows.isPreferred(current.hint, previous.hint, loadType)
        } else {
            false
        }
        return if (preferCurrent) current else previous
    }
}
