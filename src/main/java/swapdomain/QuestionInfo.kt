package swapdomain

/**
 * Information block attached to a swap question: an icon, a title and its paragraphs.
 */
data class QuestionInfo(
    val iconType: InfoIconType,
    val title: String,
    val paragraphs: List<String>,
)
