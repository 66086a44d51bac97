/*
 * A header built from an ordered list of HeaderItem entries.
 */
package app.content

public data class Header(val items: List<HeaderItem>) : SealedState()
