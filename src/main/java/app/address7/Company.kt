/*
 * Holds a BillingRow's label, nullable value and optional error, plus its expanded flag and the
 * label used when collapsed.
 */
package app.address7

data class Company(
    val label: String,
    val value: String?,
    val error: String?,
    @get:JvmName("isExpandedValue") val isExpanded: Boolean,
    @get:JvmName("collapsedLabelValue") val collapsedLabel: String
) : BillingRow {
    /**
     * The JvmName renames on the property getters keep these overrides from clashing with them in
     * JVM signatures.
     */
    override fun isExpanded(): Boolean = isExpanded

    override fun getCollapsedLabel(): String = collapsedLabel
}
