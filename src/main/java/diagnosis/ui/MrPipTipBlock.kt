package diagnosis.ui

/**
 * Data class representing a block of tips from Mr. Pip.
 *
 * @param title The title of the block.
 * @param description The description of the tips.
 * @param armIcon The resource ID of the arm icon for Mr. Pip.
 * @param bodyIcon The resource ID of the body icon for Mr. Pip.
 */
data class MrPipTipBlock(
    val title: String,
    val description: String,
    val armIcon: Int,
    val bodyIcon: Int,
)
