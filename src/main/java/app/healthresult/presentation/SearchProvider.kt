package app.healthresult.presentation

import diagnosis.ui.DiagnosisResultUiState
import diagnosisresult.DiagnosisResultViewModel

/**
 * Builds the diagnosis results screen state for a view model, and gives the help page address
 * the screen's repair button opens.
 */
interface SearchProvider {

    fun createPresenter(viewModel: DiagnosisResultViewModel): DiagnosisResultUiState

    val helpUrl: String
}
