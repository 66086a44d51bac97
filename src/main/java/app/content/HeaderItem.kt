/*
 * A single header entry that pairs a title string with a value string.
 */
package app.content

public data class HeaderItem(val title: String, val value: String) : SealedState()
