package app.healthresult.presentation;

import diagnosisresult.DiagnosisResultViewModel;
import diagnosis.ui.DiagnosisResultUiState;

/**
 * Supplies a display name and builds a presenter from a view model.
 */
public interface SearchProvider {

    DiagnosisResultUiState createPresenter(DiagnosisResultViewModel viewModel);

    String getDisplayName();
}
