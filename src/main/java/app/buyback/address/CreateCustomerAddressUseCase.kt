package app.buyback.address

import app.buyback5.BuyBackCustomerAddress
import app.buyback6.BuybackRepository

/**
 * Saves the customer's address (POST mobile-ws/buyback/v1/customer/address); the result holds the
 * new address's id, which LoadProductAction writes to the KYC's answers. Written from
 * CustomerAddressRepository's call over the repository's save (the class is lost).
 */
class CreateCustomerAddressUseCase(private val buybackRepository: BuybackRepository) {

    suspend operator fun invoke(customerAddress: BuyBackCustomerAddress): Result<String?> =
        buybackRepository.saveCustomerAddress(customerAddress)
}
