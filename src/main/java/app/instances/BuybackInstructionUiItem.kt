/*
 * Groups an integer icon with title and body text for one instruction.
 */
package app.instances

data class BuybackInstructionUiItem(
    val icon: Int,
    val title: String,
    val body: String,
)
