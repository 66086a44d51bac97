package diagnosis.ui

/**
 * Data class representing a block of results.
 *
 * @param title The title of the results block.
 * @param mutableItems A list of items within the results block.
 */
data class ResultsBlock(
    val title: String,
    val mutableItems: MutableList<Item> = mutableListOf(),
)
