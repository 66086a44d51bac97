package app.buyback2

import flow.FlowCollector2

class BuybackSummaryCollector(val interactor: BuybackSummaryInteractor) : suspend (FlowCollector2<SummaryState>) -> Unit {

    // Emits an initial summary holding only the current user's first name.
    override suspend fun invoke(collector: FlowCollector2<SummaryState>) {
        val user = interactor.userRepository.getCurrentUser()
        // A missing user or first name yields an empty string instead of failing.
        val firstName = user?.firstName ?: ""
        // Address, shipping mode and bank state start unset.
        collector.emit(SummaryState(firstName, null, null, false))
    }
}
