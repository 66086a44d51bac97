package diagnosis.ui

import callbacks.ButtonUiState

/**
 * Data class representing the UI state for the diagnosis result screen.
 *
 * @param title The title of the diagnosis result screen.
 * @param results The results block of the diagnosis.
 * @param mrPipTip The Mr. Pip tip block.
 * @param howToRepair The how-to-repair block.
 * @param tipsBlock The tips block.
 * @param closeBtn The close button state.
 */
data class DiagnosisResultUiState(
    val title: String,
    val results: ResultsBlock,
    val mrPipTip: MrPipTipBlock,
    val howToRepair: HowToRepairBlock?,
    val tipsBlock: TipsBlock,
    val closeBtn: ButtonUiState,
)
