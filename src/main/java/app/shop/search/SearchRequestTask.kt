package app.shop.search

import android.util.Log
import app.common.LogTags
import app.common.SearchRetryPolicy
import common.buildUrl
import content.SearchPageResult
import app.dispatch.SearchUiModel
import app.favorites2.CardComposables
import app.ui.input.SearchUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import gateway.SearchResultHolder
import request.SearchRequestEnvelope
import app.search.results.ProductSearchLoader
import x4.U_2

/**
 * Suspend steps run by the search flows and the request pipeline.
 */
class SearchRequestTask {

    /**
     * Emits every value of the loader's state flow.
     */
    suspend fun collectState(channel: FlowCollector<Any?>, proxy: ProductSearchLoader) =
        channel.emitAll(proxy.stateFlow)

    /**
     * Passes the model held by [state] to [output].
     */
    suspend fun dispatchAction(state: SearchUiState, output: suspend (SearchUiModel) -> Unit) {
        output.invoke(state.model as SearchUiModel)
    }

    /**
     * Marks the request as not logged when no filter accepts it. Otherwise logs the request
     * and proceeds with the logged content, or with the original one; a failure is logged
     * and rethrown.
     */
    suspend fun executeRequest(policy: SearchRetryPolicy, request: SearchResultHolder) {
        val item = request.payload as SearchRequestEnvelope
        // True when every filter rejects the request; with an empty filter list this is also true,
        // hence the isNotEmpty check below.
        val matches = policy.filters.none { it.invoke(item) }

        // With no filters at all, every request is logged.
        if (policy.filters.isNotEmpty() && matches) {
            // No filter accepts the request.
            (request.payload as SearchRequestEnvelope).attributes.send(LogTags.skipLoggingKey, Unit)
        } else {
            // A logging failure or a non-SearchPageResult result is treated as null, so delivery
            // falls back to the default page.
            val mirror = try {
                policy.logRequest(request.payload as SearchRequestEnvelope) as? SearchPageResult
            } catch (ignored: Throwable) {
                null
            }
            // Only a delivery failure is logged, and only when the info level is enabled; it is
            // always rethrown.
            try {
                request.deliver(mirror ?: request.defaultPage())
            } catch (ex: Throwable) {
                val failed = request.payload as SearchRequestEnvelope
                if (policy.level.info) {
                    policy.logger.log(
                        "REQUEST " + failed.url.buildUrl() +
                            " failed with exception: " + ex,
                    )
                }
                throw ex
            }
        }
    }

    suspend fun reportSessionError(collector: FlowCollector<Any?>, t: Throwable) {
        // A read failure is logged and replaced by empty session data, so collectors still receive
        // a value.
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", t)
        val sessionInfo = CardComposables.emptySessionData()
        collector.emit(sessionInfo)
    }

    /**
     * Cancels the job of the previous value and keeps the new one.
     */
    suspend fun swapHandles(view: U_2, state: U_2): U_2 {
        // Cancels the old job before returning the new value, so at most one job stays active; the
        // cast throws if the field is not a Job.
        val prev = view.b.d as Job
        prev.cancel(null)
        return state
    }
}
