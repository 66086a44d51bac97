package alerts

import androidx.lifecycle.MutableLiveData

private class PriceDropAlertsObserver(private val viewModel: AlertsViewModel, private val state: MutableLiveData<AlertsUiState>) {


    suspend operator fun invoke() {
        // Alerts are only loaded for a logged-in user; collecting keeps updating the state while
        // the flow emits.
        if (viewModel.isUserLogged.fetchUser()) {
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
