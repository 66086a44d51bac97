/*
 * Action whose label() simply returns the label it was built with.
 */
package buyback4

internal data class ReplyMerchant(
    val label: String,
) : TextProvider() {
    override fun label(): String = label
}
