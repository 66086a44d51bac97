package funnel.questions.actions

import app.buyback.params.FlowParams
import androidx.core.content.IntentCompat
import com.jalnerio.features.funnel.questions.controller.BuybackQuestionsFunnelActivity
import org.koin.core.parameter.parametersOf

/**
 * Lazy value initializers for [BuybackQuestionsFunnelActivity], selected by [kind].
 */
internal fun FunnelActivityProvider(
    activity: BuybackQuestionsFunnelActivity,
    kind: Int,
): () -> Any? = with(activity) { when (kind) {
    // Each branch returns a fresh closure, so the work runs only when the caller invokes it, not
    // when the provider is built.
    0 -> {
        {
            // The Koin parameters of the activity's use case (ViewModelLambda kind 25): its flow.
            val state = stepperState.value as FlowParams
            parametersOf(state)
        }
    }
    1 -> {
        {
            // Throws when the navigation param is absent, so callers never receive a null flow.
            IntentCompat.getParcelableExtra(intent, "PARAM_SCREEN_DIRECTION", FlowParams::class.java)
                ?: error("This intent must contain navigation param.")
        }
    }
    else -> {
        {
            // The Koin parameters of the funnel view model (ViewModelLambda kind 26).
            parametersOf(viewModel.value, stepperState.value as FlowParams)
        }
    }
} }
