/*
 * Describes a CmsItem block of CmsModularCard entries: an optional title and subtitle, a size, a
 * padding flag, a layout and a column count.
 */
package app.cms

data class CmsModularCards(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val size: ItemSize,
    val cardsHavePadding: Boolean,
    val layout: ListLayout,
    val nbColumns: Int,
    val cards: ArrayList<CmsModularCard>,
    val technicalName: String?
) : CmsItem()
