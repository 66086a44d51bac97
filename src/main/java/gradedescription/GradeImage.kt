package gradedescription

/**
 * An image of a grade description.
 */
data class GradeImage(
    val altText: String,
    val imageUrl: String,
)
