/*
 * Describes a reassurance CmsItem: its background theme and flag, its column count and its list of
 * items.
 */
package app.cms

data class CmsReassurance(
    val id: String,
    val technicalName: String?,
    val theme: BackgroundColor,
    val hasBackground: Boolean,
    val columnsCount: Int,
    val items: ArrayList<CmsReassuranceItem>
) : CmsItem()
