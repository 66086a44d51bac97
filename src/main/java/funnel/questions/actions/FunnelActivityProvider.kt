package funnel.questions.actions

import app.buyback.params.FlowParams
import app.intents.parcelableExtra
import com.jalnerio.features.funnel.questions.controller.BuybackQuestionsFunnelActivity

/**
 * Lazy value initializers for [BuybackQuestionsFunnelActivity], selected by [kind].
 */
internal fun BuybackQuestionsFunnelActivity.FunnelActivityProvider(
    kind: Int,
): () -> Any? = when (kind) {
    // Each branch returns a fresh closure, so the work runs only when the caller invokes it, not
    // when the provider is built.
    0 -> {
        {
            val state = stepperState.value as FlowParams
            state.toFlowStep()
        }
    }
    1 -> {
        {
            // Throws when the navigation param is absent, so callers never receive a null flow.
            parcelableExtra(intent, "PARAM_SCREEN_DIRECTION", FlowParams::class.java)
                ?: error("This intent must contain navigation param.")
        }
    }
    else -> {
        {
            viewModel.value.toFunnelProxy(stepperState.value as FlowParams)
        }
    }
}
