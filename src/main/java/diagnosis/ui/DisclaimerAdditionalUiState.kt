package diagnosis.ui

/**
 * Data class representing the UI state of an additional disclaimer section.
 *
 * @param title The title of the disclaimer section.
 * @param description The description of the disclaimer section.
 * @param img The image resource ID for the disclaimer section.
 */
data class DisclaimerAdditionalUiState(
    val title: String,
    val description: String,
    val img: Int,
)
