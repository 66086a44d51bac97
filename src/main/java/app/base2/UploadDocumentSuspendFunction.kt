/*
 * Runs the file picker and turns its result into an IdentityDocument of the given type, which goes
 * to the callback. If the picked file is too large, it shows the size error message instead, with
 * an empty body.
 */
package app.base2

import app.filepicker.FilePicked
import app.filepicker.FileTooLarge
import app.identity3.DocumentType
import app.identity.IdentityDocument
import app.resources10.StringResourceIds
import kotlinx.coroutines.CoroutineScope

/** Lets the user pick a file and hands it to [onDocumentPicked] as a document of [documentType]. */
class UploadDocumentSuspendFunction(
    val viewModel: IdentityViewModel,
    val documentType: DocumentType,
    val onDocumentPicked: (IdentityDocument) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.useCases.pickFileUseCase.pickFile()
        // A null result, or any result that is neither of the two handled kinds, changes nothing
        // and shows nothing.
        if (result != null) {
            when (result) {
                is FilePicked -> {
                    val file = result.file
                    val name = file.name
                    // The document keeps the URI in its string form, not as a Uri object.
                    val uri = file.uri.toString()
                    onDocumentPicked(IdentityDocument(documentType, name, uri))
                }
                is FileTooLarge -> {
                    val string = viewModel.resources.getString(StringResourceIds.form_upload_file_size_error)
                    viewModel.showTitleAndBody(string, "")
                }
            }
        }
    }
}
