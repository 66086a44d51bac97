package domain

/**
 * A link of a grade description paragraph.
 */
data class GradeLink(
    val text: String,
    val url: String,
)
