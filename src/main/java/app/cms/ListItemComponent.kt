/*
 * Wraps one CmsListItem as a Component, and toString prints it as ListItem(data=...).
 */
package app.cms

data class ListItemComponent(
    val data: CmsListItem
) : Component() {
    override fun toString() = "ListItem(data=$data)"
}
