/*
 * Wraps a design-system ListItemUiState so it can sit among the SealedState pieces.
 */
package app.content

import com.jalnerio.design.system.widget.listitem.ListItemUiState

public data class Item(
    val listItemUiState: ListItemUiState,
) : SealedState()
