package wallet

/**
 * Fetches the user's banking details (wallet); null when there is none or the fetch failed
 * (BankingDetailsFetcher; read by WalletScreenViewModel and BuybackKycUseCase).
 */
interface UserWalletUseCase {
    suspend fun fetchBankingDetails(): UserWallet?
}
