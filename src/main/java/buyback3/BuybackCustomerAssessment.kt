/*
 * Holds one named customer assessment entry: a display label and its value.
 */
package buyback3

data class BuybackCustomerAssessment(
    val name: String,
    val label: String,
    val value: String,
)
