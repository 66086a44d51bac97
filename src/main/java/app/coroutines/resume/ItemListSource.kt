package app.coroutines.resume

import app.buyback5.BuyBackCustomerAddress

/**
 * Reads the customer's saved buyback address (ItemLister reads it from the repository).
 */
interface ItemListSource {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("invoke")
    suspend operator fun invoke(): Result<BuyBackCustomerAddress>
}
