package app.buyback.address

import app.buyback5.BuyBackCustomerAddress
import app.buyback6.BuybackRepository

/**
 * The customer's stored address (GET mobile-ws/buyback/v1/customer/address), which
 * CustomerAddressRepository invokes. Written from that call over the repository's fetch (the
 * class is lost).
 */
class GetCustomerAddressUseCase(private val buybackRepository: BuybackRepository) {

    suspend operator fun invoke(): Result<BuyBackCustomerAddress> = buybackRepository.fetchCustomerAddress()
}
