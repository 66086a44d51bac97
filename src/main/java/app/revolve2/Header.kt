/*
 * Wraps a result-count label as an Address2 entry for the results list.
 */
package app.revolve2

data class Header(val resultCountLabel: String) : Address2()
