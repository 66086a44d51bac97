package app.base2

import app.identity3.IdentityDocument // the lost app.identity.IdentityDocument: the document IdentityViewModel keeps in both slots
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Submits the selected front and back documents and reports the outcome. R8's form of the body that the built
 * IdentityViewModel.onValidate launches; its members stand there as setButtonLoading, saveIdentityDocuments,
 * eventState and res.
 */
class LoadDocumentsSuspendFunction(
    val viewModel: IdentityViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is cleared again in both the success and failure branches.
        viewModel.setButtonLoading(true)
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
        viewModel.useCases.saveIdentityDocuments(list)
            .onSuccess { submission ->
                viewModel.setButtonLoading(false)
                LiveDataUtils.sendEvent(viewModel.eventState, submission)
            }
            .onFailure {
                viewModel.setButtonLoading(false)
                val string = viewModel.res.getString(StringResourceIds.document_data_error)
                // The body is passed as an empty string, so only the title carries the error text.
                viewModel.showTitleAndBody(string, "")
            }
    }
}
