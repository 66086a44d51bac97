package app.base2

import app.identity3.IdentityDocument // the lost app.identity.IdentityDocument: the document IdentityViewModel keeps in both slots
import upload.ui.UploadedFileUiState

/**
 * Updates the front or back document slot of [viewModel].
 * [action] 0 clears the front document, 1 clears the back document,
 * 2 stores the back document and any other value stores the front document.
 */
class DocumentResultCallback(
    val viewModel: IdentityViewModel,
    val action: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Each branch casts its argument, so a value of the wrong type throws ClassCastException.
        when (action) {
            0 -> {
                // The cast only checks the type; the uploaded file itself is not used.
                it as UploadedFileUiState
                viewModel.frontDocumentState.value = null
            }
            1 -> {
                it as UploadedFileUiState
                viewModel.backDocumentState.value = null
            }
            2 -> {
                val document = it as IdentityDocument
                viewModel.backDocumentState.value = document
            }
            else -> {
                val document = it as IdentityDocument
                viewModel.frontDocumentState.value = document
            }
        }
    }
}
