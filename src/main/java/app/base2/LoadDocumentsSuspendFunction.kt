package app.base2

import app.identity.IdentityDocument
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

/** Submits the selected front and back documents and reports the outcome. */
class LoadDocumentsSuspendFunction(
    val viewModel: IdentityViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is cleared again in both the success and failure branches.
        viewModel.setLoading(true)
        // Front comes before back, and a null slot is skipped, so the list may hold 0, 1 or 2
        // documents.
        val list = ArrayList<IdentityDocument>()
        val value = viewModel.frontDocumentState.value
        if (value != null) {
            list.add(value)
        }
        val value1 = viewModel.backDocumentState.value
        if (value1 != null) {
            list.add(value1)
        }
        // An empty list is still submitted.
        viewModel.useCases.submitDocuments(list)
            .onSuccess { submission ->
                viewModel.setLoading(false)
                LiveDataUtils.sendEvent(viewModel.documentsSubmitted, submission)
            }
            .onFailure {
                viewModel.setLoading(false)
                val string = viewModel.resources.getString(StringResourceIds.document_data_error)
                // The body is passed as an empty string, so only the title carries the error text.
                viewModel.showTitleAndBody(string, "")
            }
    }
}
