/*
 * One box entry, made of text plus an optional Int icon.
 */
package app.content

public data class BoxContentItem(
    val icon: Int?,
    val text: String,
) : SealedState()
