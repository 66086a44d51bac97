/*
 * Pairs a caption's text with a map from each link text to its url.
 */
package app.legal2

import kotlinx.collections.immutable.ImmutableMap

internal data class LegalMentionItemUiState(
    val text: String,
    val hyperLinks: ImmutableMap<String, String>
)
