package diagnosis.ui

/**
 * A block of information providing tips or guidance.
 *
 * @param title The title of the tips block.
 * @param items A list of tips or guidance items.
 */
data class TipsBlock(
    val title: String,
    val items: List<Any>,
)
