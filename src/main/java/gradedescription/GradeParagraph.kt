package gradedescription

import domain.GradeLink

/**
 * A paragraph of a grade description, with its type (tag), tooltips and an optional link.
 */
data class GradeParagraph(
    val title: String,
    val texts: List<String>,
    val type: String,
    val toolTips: List<String>?,
    val link: GradeLink?,
)
