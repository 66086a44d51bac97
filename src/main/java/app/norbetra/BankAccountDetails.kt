package app.norbetra

/**
 * Bank details of the US bank account form: what BankingUiStateCollector builds from the wallet and
 * UserNorbeTraLayout.setUiState shows.
 */
data class BankAccountDetails(
    val accountNumber: String?,
    val routingNumber: String?,
) : BankDetails()
