package app.coroutines.resume

import app.buyback5.BuyBackCustomerAddress

/**
 * Lists the customer's saved buyback addresses (ItemLister reads them from the repository).
 */
interface ItemListSource {
    suspend operator fun invoke(): Result<List<BuyBackCustomerAddress>>
}
