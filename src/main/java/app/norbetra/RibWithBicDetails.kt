package app.norbetra

/**
 * Bank details of the RIB form with its BIC: what BankingUiStateCollector builds from the wallet and
 * UserNorbeTraLayout.setUiState shows.
 */
data class RibWithBicDetails(
    val iban: String?,
    val bic: String?,
) : BankDetails()
