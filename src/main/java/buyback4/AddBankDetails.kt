/*
 * Action whose label() returns the label given at construction, unchanged.
 */
package buyback4

internal data class AddBankDetails(
    val label: String,
) : TextProvider() {
    override fun label(): String = label
}
