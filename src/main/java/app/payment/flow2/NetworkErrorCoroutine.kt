/*
 * Resends a network error for the given email while the deflection request identified by requestId
 * is flagged as loading. Any failure shows a network-unavailable toast. If the scope was
 * cancelled, ensureActive rethrows, and the loading flag is left set.
 */
package app.payment.flow2

import app.resources10.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class NetworkErrorCoroutine(
    private val viewModel: OrderDetailsViewModel,
    private val email: String,
    private val requestId: Int
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            viewModel.updateState { updateDeflectionLoading(requestId, true) }
            viewModel.useCase.resendNetworkError(email)
        } catch (e: Throwable) {
            ensureActive()
            val toast = viewModel.resources.getString(StringResourceIds.error_network_unavailable_description)
            viewModel.showToast(toast, "")
        }
        viewModel.updateState { updateDeflectionLoading(requestId, false) }
    }
}
