/*
 * Holds the text of one list entry, an optional icon and the entry's Severity colour.
 */
package app.cms

data class CmsListItem(
    val text: String,
    val icon: String?,
    val iconColor: Severity
)
