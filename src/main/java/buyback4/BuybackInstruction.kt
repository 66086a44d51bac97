/*
 * Holds the icon, title and body text of one instruction.
 */
package buyback4

internal data class BuybackInstruction(
    val icon: String,
    val title: String,
    val body: String,
)
