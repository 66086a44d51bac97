/*
 * Fetches one loan simulation for a price and appends the result to a caller-owned list, logging
 * the outcome.
 */
package paymentmethods

import app.model7.Price2 as Price
import app.parcel2.CountedParcelable
import app.parcel2.PaymentMethod
// Guess: IsReadyToPayFeature stands for the lost LoanLogger, by elimination (the payment logger).
import payment.feature.IsReadyToPayFeature as LoanLogger
import checkout.payment.BaseSimulationState as SimulationResult
import checkout.payment.SimulationUnavailable
import checkout.payment.SimulationSuccess

/**
 * Suspends while the simulation is fetched; the list is mutated in place.
 */
internal suspend fun fetchLoanSimulations(
    price: Price,
    loanSimulations: MutableList<SimulationResult>,
    paymentMethodsFetcher: PaymentMethodsFetcher,
    paymentMethod: PaymentMethod,
) {
    LoanLogger.info("Fetching loan simulations for $price...")
    val loanSimulationResult =
        paymentMethodsFetcher.loanSimulation.fetchSimulation(
            (paymentMethod.type as? CountedParcelable)?.count ?: 1, price.amount.toFloat(),
        )
    // Results other than success or unavailable are not logged, but are still added.
    when (loanSimulationResult) {
        is SimulationSuccess -> {
            LoanLogger.info("Loan simulations successfully fetched")
        }

        is SimulationUnavailable -> {
            LoanLogger.info("Loan simulations successfully fetched with no result")
        }
    }
    // Appended whatever the result type, so the list grows by one per call.
    loanSimulations.add(loanSimulationResult)
}
