package app.checkout5

import app.resources5.IconResources

/**
 * The icon defaults to the right chevron.
 */
internal data class Selected(
    private val id: Long,
    private val title: String,
    private val price: String,
    private val icon: Int = IconResources.chevronRightIcon,
    private val onClick: () -> Unit,
) : TimedCondition() {

    /**
     * onClick is left out, so a new click lambda alone does not count as a change.
     */
    override fun isCompatibleWith(other: ColorSpec) =
        (other is Selected
                && id == other.id
                && title == other.title
                && icon == other.icon
                && price == other.price)

    /**
     * The id serves as the change key.
     */
    override val changeTypes: Long
        get() = id
}
