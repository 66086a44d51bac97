package app.address7

/**
 * Optional company row; collapsedLabel is shown while isExpanded is false.
 */
data class Company(
    val label: String,
    val value: String?,
    val error: String?,
    override val isExpanded: Boolean,
    override val collapsedLabel: String
) : BillingRow
