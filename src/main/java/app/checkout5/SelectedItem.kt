/*
 * A selectable Condition row with a title, a price, an icon that defaults to the chevron and a
 * click callback.
 */
package app.checkout5

import app.resources5.IconResources

internal data class Selected(
    val id: Long,
    val title: String,
    val price: String,
    val icon: Int = IconResources.chevronRightIcon,
    val onClick: () -> Unit,
) : TimedCondition() {

    /**
     * Compares every field but onClick, so two rows that differ only in their callback count as
     * compatible.
     */
    override fun isCompatibleWith(other: Condition) =
        (other is Selected
                && id == other.id
                && title == other.title
                && icon == other.icon
                && price == other.price)

    /**
     * The id doubles as the duration, so an id of 7 reports 7.
     */
    override fun getDurationMillis(): Long = id
}
