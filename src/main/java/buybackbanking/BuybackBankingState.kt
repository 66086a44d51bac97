package buybackbanking

/**
 * The state of the buyback banking screen that its view model holds. [Loaded]: the wallet has been
 * loaded, so the view model does not fetch it again. Only Loaded is named by any file.
 */
sealed class BuybackBankingState {
    data object Loaded : BuybackBankingState()
}
