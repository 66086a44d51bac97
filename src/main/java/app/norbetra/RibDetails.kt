package app.norbetra

/**
 * Bank details of the RIB form (IBAN only, when BIC removal is on): what BankingUiStateCollector builds from the wallet and
 * UserNorbeTraLayout.setUiState shows.
 */
data class RibDetails(
    val iban: String?,
) : BankDetails()
