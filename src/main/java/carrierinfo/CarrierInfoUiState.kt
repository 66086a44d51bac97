/*
 * Holds the text for a toolbar title and two title/description pairs.
 */
package carrierinfo

internal data class CarrierInfoUiState(
    val toolbarTitle: String,
    val title1: String,
    val description1: String,
    val title2: String,
    val description2: String,
)
