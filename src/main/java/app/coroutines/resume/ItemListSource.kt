package app.coroutines.resume

import app.buyback5.BuyBackCustomerAddress

/**
 * Reads the customer's saved buyback address (ItemLister reads it from the repository).
 */
interface ItemListSource {
    suspend operator fun invoke(): Result<BuyBackCustomerAddress>
}
