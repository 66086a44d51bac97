/*
 * Holds a BillingRow's label, nullable value and optional error, plus its expanded flag and the
 * label used when collapsed.
 */
package app.address7

data class Address2(
    val label: String,
    val value: String?,
    val error: String?,
    @get:JvmName("isExpandedValue") val isExpanded: Boolean,
    @get:JvmName("collapsedLabelValue") val collapsedLabel: String,
) : BillingRow {
    /**
     * The property getters are renamed with JvmName so these BillingRow overrides do not clash
     * with them on the JVM.
     */
    override fun isExpanded(): Boolean = isExpanded

    override fun getCollapsedLabel(): String = collapsedLabel
}
