/*
 * Autocomplete outcome when the search ended without an address, keeping the searched term.
 */
package app.defaults3

public data class Cancellation(
    val termSearched: String
) : AutocompleteState()
