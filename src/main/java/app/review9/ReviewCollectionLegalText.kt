package app.review9

import zR.g_2

/**
 * Display text for a legal notice; links pairs each label substring of fullText with its target.
 */
data class ReviewCollectionLegalText(
    val fullText: String,
    val links: g_2,
)
