package ui.simcombination

import simcombinations.FormFields

/**
 * UI state holding the form fields for a SIM combination.
 */
data class SimCombinationUiState(
    val simCombinations: FormFields,
)
