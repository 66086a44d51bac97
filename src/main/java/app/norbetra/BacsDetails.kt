package app.norbetra

/**
 * Bank details of the UK BACS form: what BankingUiStateCollector builds from the wallet and
 * UserNorbeTraLayout.setUiState shows.
 */
data class BacsDetails(
    val accountNumber: String?,
    val sortCode: String?,
) : BankDetails()
