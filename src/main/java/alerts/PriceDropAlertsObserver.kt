package alerts

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/** AlertsViewModel's load block (launched on creation and on refresh) into the alerts LiveData. */
internal class PriceDropAlertsObserver(private val viewModel: AlertsViewModel, private val state: MutableLiveData<Any>) : suspend (CoroutineScope) -> Unit {


    override suspend operator fun invoke(scope: CoroutineScope) {
        // Alerts are only loaded for a logged-in user; collecting keeps updating the state while
        // the flow emits.
        if (viewModel.isUserLoggedUseCase.fetchUser()) {
            viewModel.getAlertsPageUseCase(Unit)
                .collect { alerts -> viewModel.showAlerts(state, alerts) }
        } else {

            // A guest gets the empty state without any alert request.
            viewModel.showEmptyState(
                state
            )
        }

    }
}
