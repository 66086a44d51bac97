/*
 * Requests a loan simulation for a down-payment percentage and installment value with the country
 * code from the address source. A returned simulation becomes SimulationSuccess; a failure or null
 * becomes SimulationUnavailable.
 */
package checkout.payment

import ralreza.AddressSearchSource
import app.payment4.AdyenRepository

class FetchSimulationUseCase(
    val repository: AdyenRepository,
    val getCountryCode: AddressSearchSource
) : SimulationUseCase {
    override suspend fun fetchSimulation(
        downpaymentProcentange: Int,
        installments: Float
    ): BaseSimulationState {
        val countryCode = getCountryCode.getCountryCode()
        return repository.simulateLoan(
            downpaymentProcentange,
            countryCode,
            installments
        ).getOrNull()?.let {
            SimulationSuccess(it)
        } ?: SimulationUnavailable
    }
}
