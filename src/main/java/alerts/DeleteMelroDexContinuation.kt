/*
 * Deletes one alert while showing a loading icon on its row: the matching row is copied with
 * isRightIconLoading true, then the delete use case runs. Any state that is not an AlertsList
 * returns before the delete is attempted.
 */
package alerts

import app.resources10.StringResourceIds

internal class DeleteMelroDexContinuation(
    private val viewModel: AlertsViewModel,
    private val alertId: Long
) {

    suspend operator fun invoke() {
        val currentState =  viewModel.alertsLiveData.value

        if(currentState !is AlertsList) return

        val alerts = currentState.list


        viewModel.alertsLiveData.value =  AlertsList(
            alerts.map { alert ->
                if (alert.alertId == alertId) {
                    alert.copy(isRightIconLoading = true)
                } else {
                    alert
                }
            }
        )

        val result = viewModel.deleteAlertUseCase.deleteAlert(alertId)

        if (result.isFailure) {
            // Restores the list captured before the spinner was set, so the row reappears
            // unchanged; on success nothing is reset here.
            viewModel.alertsLiveData.value =  AlertsList(alerts)
            viewModel. showError(
                viewModel.resource.getString(StringResourceIds.error_message_default),
                ""
            )
        }
    }

}
