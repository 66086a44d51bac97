/*
 * Turns each value a flow emits into a call on LauncherViewModel, choosing the handler once by the
 * constructor's kind and casting the value to that handler's type. The gate branch posts one of
 * two navigation events and then clears loading.
 */
package app.launch

import app.defaults.Defaults
import app.navigation6.ConfigDelegate
import app.navigation6.ServiceDelegate
import app.serialization.postValue
import event.SingleUseEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector used by [LauncherViewModel]: kind 0 handles the GDPR consent gate,
 * any other kind handles the initial fetch result.
 */
internal class GateFlowCollector(
    private val viewModel: LauncherViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handleGate(value as SingleUseEvent<Boolean>)
            else -> viewModel.handleInitialFetch(value as Defaults)
        }
    }

    private suspend fun handleGate(isShowGdprConsent: SingleUseEvent<Boolean>) {
        // A consume() result of false or null both fall to the else branch, which marks onboarding
        // as displayed before posting.
        if (isShowGdprConsent.consume() == true) {
            viewModel.postValue(viewModel.events, ConfigDelegate.instance)
        } else {
            viewModel.setOnboardingDisplayedUseCase.invoke()
            viewModel.postValue(viewModel.events, ServiceDelegate.instance)
        }
        viewModel.setLoading(false)
    }
}
