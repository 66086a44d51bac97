/*
 * Holds one reassurance entry: a title, plus an optional description, icon and action.
 */
package app.cms

data class CmsReassuranceItem(
    val title: String,
    val description: String?,
    val icon: String?,
    val action: ReassuranceAction?
)
