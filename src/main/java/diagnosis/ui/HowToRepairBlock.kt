package diagnosis.ui

import callbacks.ButtonUiState

/**
 * Data class representing a block of instructions for how to repair a diagnosed issue.
 *
 * @param title The title of the repair block.
 * @param tag A tag to categorize the repair.
 * @param time The estimated time to complete the repair.
 * @param description A detailed description of the repair process.
 * @param cta The call-to-action button for the repair block.
 */
data class HowToRepairBlock(
    val title: String,
    val tag: String,
    val time: String,
    val description: String,
    val cta: ButtonUiState,
)
