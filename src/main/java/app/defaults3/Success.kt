/*
 * Autocomplete outcome that carries the address the user selected.
 */
package app.defaults3

import text.highlight.Address2

public data class Success(
    val selection: Address2
) : AutocompleteState()
