package app.base2

import android.net.Uri
import app.R
import app.buyback.state.BelvoZaUploadUiState
import app.identity3.DriverLicenseDocument
import app.identity3.IdCardDocument
import app.identity3.IdentityDocument
import app.identity3.PassportDocument
import app.util3.RevolveButtonViewState
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import upload.ui.InputFileUploadUiState
import upload.ui.UploadedFileUiState

/**
 * Collector of the R8-merged DelegatingFlow group: maps each upstream value and hands the result
 * to [downstream]. Kind 0 (IdentityViewModel) turns the pair of chosen front and back documents
 * into the upload screen's BelvoZaUploadUiState.
 * Guess: the lost body, written after the other version's kind 0 (ContinuationDispatcher): the same
 * strings, a back input for every type but the passport, the save button enabled once every input
 * has its file.
 */
class DelegatingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
    private val captured: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val (front, back) = value as Pair<IdentityDocument?, IdentityDocument?>
                val viewModel = captured as IdentityViewModel
                val res = viewModel.res
                val type = viewModel.identityDocumentType
                val typeName = res.getString(
                    when (type) {
                        PassportDocument -> R.string.user_identity_documents_type_picker_passport
                        DriverLicenseDocument -> R.string.user_identity_documents_type_picker_driver_license
                        else -> R.string.user_identity_documents_type_picker_id_card
                    }
                )
                val title = res.getString(
                    R.string.buyback_upload_documents_document_title_document_type,
                    typeName.lowercase(Locale.ROOT),
                )
                // A passport has a single side, so it gets one input and no back input.
                val isPassport = type == PassportDocument
                val frontInput = InputFileUploadUiState(
                    title = res.getString(
                        if (isPassport) R.string.buyback_upload_documents_input_placeholder
                        else R.string.buyback_upload_documents_input_placeholder_front
                    ),
                    helper = res.getString(R.string.user_identity_documents_upload_rule),
                    isEnabled = front == null,
                    uploadedFiles = listOfNotNull(front?.toFileUi { viewModel.frontDocumentState.value = null }),
                    addAFileCallback = viewModel::onAddFrontFile,
                )
                val backInput = if (isPassport) null else InputFileUploadUiState(
                    title = res.getString(R.string.buyback_upload_documents_input_placeholder_back),
                    helper = res.getString(R.string.user_identity_documents_upload_rule),
                    isEnabled = back == null,
                    uploadedFiles = listOfNotNull(back?.toFileUi { viewModel.backDocumentState.value = null }),
                    addAFileCallback = viewModel::onAddBackFile,
                )
                val canValidate = front != null && (isPassport || back != null)
                val button = RevolveButtonViewState(
                    isEnabled = canValidate,
                    showLoading = false,
                    isVisible = true,
                    onClick = viewModel::onValidate,
                    title = res.getString(R.string.form_save_action),
                )
                downstream.emit(BelvoZaUploadUiState(title, frontInput, backInput, button))
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    /** The uploaded-file row of a chosen document; its delete button runs [onDelete]. */
    private fun IdentityDocument.toFileUi(onDelete: () -> Unit) =
        UploadedFileUiState(name, Uri.parse(url), null, { _: Any? -> onDelete() })
}
