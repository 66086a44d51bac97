package app.landara

/**
 * Fact card with a counter: [mainValue] is the counted figure, [mainTitle] and [description] the
 * texts beside it, [style] the mood style of the card, [backgroundColor] and [cellBackgroundColor]
 * the colour attributes of the card and of the counter cells.
 */
data class LandaRaUiState(
    val mainValue: Int,
    val mainTitle: String,
    val description: CharSequence,
    val style: Int,
    val backgroundColor: Int,
    val cellBackgroundColor: Int,
)
