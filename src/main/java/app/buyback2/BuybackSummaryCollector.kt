package app.buyback2

import kotlinx.coroutines.flow.FlowCollector

class BuybackSummaryCollector(val interactor: BuybackSummaryInteractor) : suspend (FlowCollector<SummaryState>) -> Unit {

    // Emits an initial summary holding only the current user's first name.
    override suspend fun invoke(collector: FlowCollector<SummaryState>) {
        val user = interactor.userRepository.getCachedOrLocalUser()
        // A missing user or first name yields an empty string instead of failing.
        val firstName = user?.firstName ?: ""
        // Address, shipping mode and bank state start unset.
        collector.emit(SummaryState(firstName, null, null, false))
    }
}
