/*
 * Holds the warranty caption and the exclusions caption, which is null when hidden.
 */
package app.legal2

internal data class LegalMentionsUiState(
    val legalWarrantyCaption: LegalMentionItemUiState,
    val warrantyExclusionsCaption: LegalMentionItemUiState?
)
