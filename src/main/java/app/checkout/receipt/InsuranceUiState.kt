/*
 * Pairs one insurance's descriptive text with its price, both as strings.
 */
package app.checkout.receipt

data class InsuranceUiState(
    val insuranceInfo: String,
    val insurancePrice: String,
)
