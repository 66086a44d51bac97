package app.address7

/**
 * Optional second address line that can be collapsed; value may be null.
 */
data class Address2(
    val label: String,
    val value: String?,
    val error: String?,
    override val isExpanded: Boolean,
    override val collapsedLabel: String,
) : BillingRow
