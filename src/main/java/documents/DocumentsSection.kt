/*
 * Holds one section's document names together with its button's UI state.
 */
package documents

import callbacks.ButtonUiState

class DocumentsSection(
    val documentsNames: ArrayList<String>,
    val button: ButtonUiState,
)
