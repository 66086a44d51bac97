/*
 * Handles values emitted for the identity upload screen, choosing its branch from a type fixed at
 * construction. Each call reads the fragment's current view model or binding at that moment.
 */
package elvinor

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.buyback.state.BelvoZaUploadUiState
import buttonstate.bindRevolveButton
import com.jalnerio.features.buyback.identity.ui.upload.BelvoZaUploadFragment
import com.google.android.gms.internal.measurement.V1_2

/**
 * Observer shared by the identity upload screen: [type] 0 forwards a map to the view model,
 * any other value renders a [BelvoZaUploadUiState].
 */
class ElviNorObserver(
    private val fragment: BelvoZaUploadFragment,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            // A value that is not a Map throws ClassCastException here.
            0 -> V1_2.y0(fragment.viewModel, value as Map<*, *>)
            else -> (value as BelvoZaUploadUiState).run {
                val binding = fragment.binding
                binding.title.setText(title)
                binding.frontInputFileUpload.applyUiState(frontDocumentState)
                val backDocument = backDocumentState
                binding.backInputFileUpload.apply {
                    // A missing back document hides the back upload field completely. Otherwise
                    // the field is made visible again, since an earlier state may have hidden it.
                    if (backDocument == null) isGone = true
                    else {
                        isVisible = true
                        applyUiState(backDocument)
                    }
                }
                binding.buybackBankingInformationSaveButton.bindRevolveButton(buttonUiState, true)
            }
        }
    }
}
