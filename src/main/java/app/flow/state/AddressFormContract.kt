package app.flow.state

import checkout.CheckoutNavigator

/**
 * Syncs a credit card confirmation (CreditCardConfirmationHandler; KoinModuleBlocks block 27).
 */
interface AddressFormContract {
    suspend fun syncCreditCard(data: CheckoutNavigator): StateBaseB
}
