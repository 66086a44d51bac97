/*
 * Pairs a mutable list of choice rows with one button state.
 */
package buyback.identitydocument

import callbacks.ButtonUiState

class IdentityDocumentTypeList(
    val items: ArrayList<IdentityDocumentTypeChoiceItem>,
    val button: ButtonUiState
)
