/*
 * A box with a description, up to two optional items and optional extra text.
 */
package app.content

public data class BoxContent(
    val description: String,
    val item1: BoxContentItem?,
    val item2: BoxContentItem?,
    val additionalInfo: String?,
) : SealedState()
