/*
 * A CMS item carrying only an id and its ItemType kind.
 */
package app.cms

data class CmsStatic(
    val id: String,
    val kind: ItemType,
) : CmsItem()
