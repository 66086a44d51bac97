/*
 * Loads a cart's payment methods and turns them into sorted display groups. fetchPaymentMethods
 * calls the payment-methods use case. On success it requests loan simulations for the enabled
 * counted methods, drops the first LoanPaymentMethod entry when isGooglePayAvailable reports it
 * not ready, and groups what remains, matching split counted HPP methods to simulations by
 * installment count. Any other outcome becomes PaymentMethodsError, and each result is logged at
 * debug level.
 */
package paymentmethods

import app.bootstrap.InfoLogAction
import app.model7.Price2 as Price
import app.parcel2.CountedParcelable
import app.parcel2.ErrorResultModel
import app.parcel2.LoanPaymentMethod
import app.parcel2.LoanSimulation
import app.parcel2.PaymentMethod
import app.parcel2.PaymentRequest
import app.parcel2.Valid
import app.ui.model.ItemComparator
import checkout.payment.SimulationUseCase as GetLoanSimulationUseCase
import checkout.payment.PaymentMethodsSuccess
import checkout.payment.BaseSimulationState as SimulationResult
import checkout.payment.SimulationSuccess
import checkout.payment.StateMarker
import kotlinx.coroutines.coroutineScope as runInScope
import coroutines2.BaseViewModel2 as GooglePayAvailability
import app.logging.util.LogLevel
import app.logging.util.log
import paymentmethods2.PaymentMethodGroup

/**
 * Holds only its three collaborators and keeps no mutable state of its own between calls.
 */
internal class PaymentMethodsFetcher(
    private val getPaymentMethodsUseCase: StateMarker,
    internal val loanSimulation: GetLoanSimulationUseCase,
    private val isGooglePayAvailable: GooglePayAvailability,
) {

    /**
     * Only the first method whose type is LoanPaymentMethod is checked. When isReadyToPay says no,
     * a copy without that entry is returned and the receiver list itself is left unchanged. With
     * no such method, or when it is ready, the same list comes back.
     */
    suspend fun List<PaymentMethod>.removeGooglePayIfUnavailable(): List<PaymentMethod> =

        firstOrNull { it.type == LoanPaymentMethod }?.let {
            val available = isGooglePayAvailable.isReadyToPay(it)
            LogLevel.DEBUG.log("Is GooglePay available?: $available", details = InfoLogAction(1, available))

            if (!available) this.toMutableList().apply {
                remove(it)
            } else this
        }
        ?: this

    /**
     * Returns an empty list when no method passes the filter. runInScope returns only after every
     * coroutine started inside it has completed, so results is complete before it is read.
     */
    suspend fun getLoanSimulations(price: Price, methods: List<PaymentMethod>): List<LoanSimulation> {
        val results = mutableListOf<SimulationResult>()
        // Each simulation result is appended to results by fetchLoanSimulations; failed results
        // are dropped below, so fewer loans than methods may come back.
        runInScope {
            // One simulation for each enabled method of a counted type (ChunkDispatchLoop's filter), fetched in turn.
            methods.filter { it.type is CountedParcelable && it.isEnabled }.forEach { method ->
                fetchLoanSimulations(price, results, this@PaymentMethodsFetcher, method)
            }
        }
        return results.filterIsInstance<SimulationSuccess>().map(SimulationSuccess::simulation)
    }

    /**
     * Builds four kinds of group: all ErrorResultModel methods together, the counted HPP methods,
     * each non-counted HPP method on its own, and all LoanPaymentMethod methods together. Only
     * split counted groups can carry a loan, and a kind with no methods adds no group.
     */
    private fun List<PaymentMethod>.toGroups(loans: List<LoanSimulation>): List<PaymentMethodGroup> {
        val groups = mutableListOf<PaymentMethodGroup>()

        filter { it.type is ErrorResultModel }
            .takeIf { it.isNotEmpty() }
            ?.let { PaymentMethodGroup(it, null) }
            ?.let(groups::add)

        // HPP methods with a count are split into single groups, each matched to a loan simulation,
        // as soon as one of them asks for it; otherwise they share one group.
        val countedMethods = filter { it.isHpp && it.type is CountedParcelable }
        val countedGroups = if (countedMethods.isEmpty()) {
            null
        } else {
            val countedGroups = mutableListOf<PaymentMethodGroup>()
            // One method asking for a simulation is enough to split every counted method into its
            // own group.
            // A method asks for a simulation when its configuration lists issuers (the test
            // PaymentMethodGroup.hasLoanSimulation makes on a group's first method).
            if (countedMethods.any { it.configuration?.issuers?.isNotEmpty() == true }) {
                countedMethods.map { method ->
                    countedGroups.add(
                        PaymentMethodGroup(
                            listOf(method),
                            loans.find {
                                // For example, a method whose count is 3 matches the first loan
                                // with 2 installments. With no match, the group gets a null loan.
                                it.installments.size + 1 ==
                                        ((method.type as? CountedParcelable)?.getCount() ?: 1)
                            }
                        )
                    )
                }
            } else {
                countedGroups.add(PaymentMethodGroup(countedMethods, null))
            }
            countedGroups
        }
        countedGroups?.let(groups::addAll)

        groups.addAll(
            filter { it.isHpp && it.type !is CountedParcelable }
                .map { PaymentMethodGroup(listOf(it), null) }
        )

        filter { it.type is LoanPaymentMethod }
            .takeIf { it.isNotEmpty() }
            ?.let { PaymentMethodGroup(it, null) }
            ?.let(groups::add)

        // The final order comes from ItemComparator, not from the order in which groups were
        // added.
        return groups.sortedWith(ItemComparator(10))
    }

    suspend fun fetchPaymentMethods(
            getPaymentMethodsVariables: PaymentRequest,
            validCart: Valid?
    ): PaymentMethodsViewState {
        LogLevel.DEBUG.log("Fetching payment methods...")
        // Only PaymentMethodsSuccess yields groups; every other state from the use case maps to
        // PaymentMethodsError. This call always asks for a fetch that is not pulled to refresh.
        return when (
            val fetchPaymentMethodsState =
                    getPaymentMethodsUseCase.fetchPaymentMethods(
                            getPaymentMethodsVariables.cartTotalPrice,
                            ArrayList(getPaymentMethodsVariables.cartListingIds.map { it.toInt() }),
                            isPulledToRefresh = false
                    )
        ) {
            is PaymentMethodsSuccess -> {
                val methods = fetchPaymentMethodsState.paymentMethods
                // The coupon-adjusted price is used when a valid cart is passed, otherwise the
                // plain total. Simulations are built from the list before Google Pay filtering.
                val loanSimulations = getLoanSimulations(
                        validCart?.cartPriceWithCouponApplied
                                ?: getPaymentMethodsVariables.cartTotalPrice,
                        methods
                )
                val availableMethods = methods.removeGooglePayIfUnavailable()

                PaymentMethodsLoaded(availableMethods.toGroups(loanSimulations))

            }
            else -> PaymentMethodsError
        }.also { result ->
            when (result) {
                is PaymentMethodsLoaded -> LogLevel.DEBUG.log("Payment methods fetched")
                is PaymentMethodsError -> LogLevel.DEBUG.log("Fetch of payment methods failed")
            }
        }

    }
}
