/*
 * Legal sentence together with a map from each embedded label to its link.
 */
package app.review9

import kotlinx.collections.immutable.ImmutableMap

data class ReviewCollectionLegalText(
    val fullText: String,
    val links: ImmutableMap<String, String>,
)
