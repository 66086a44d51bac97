package sheet.content

import androidx.core.content.IntentCompat
import androidx.lifecycle.viewModelScope
import app.address5.AddressFormFields
import app.address5.AddressFormViewModel
import app.address5.AddressUpdateCollector
import app.coroutines.CoroutineLauncher
import app.search5.Params
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity

/**
 * Deferred values of the direct search screen; [kind] picks which. Kind 0 gives the screen's
 * search params (DirectSearchActivity.configurationType, its view model's parameter), [argument]
 * being the default ones. Kind 1 is the address form's save click (built by
 * app.address5.AddressStepEmitter): it saves the form state [argument] the button was built for.
 */
class DirectSearchLambda(val target: Any?, val kind: Int, val argument: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val activity = target as DirectSearchActivity
            // Guess: the params come as the navigation's "PARAM_SCREEN_DIRECTION" extra, which
            // DirectionHandler attaches to the intent; without it the default params are used.
            IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION", Params::class.java) ?: argument
        }
        1 -> {
            val viewModel = target as AddressFormViewModel
            // On the error-handling scope, as the view model's other loads.
            CoroutineLauncher.launch(
                viewModel.viewModelScope,
                viewModel.dispatcherScope,
                null,
                { AddressUpdateCollector(viewModel, argument as AddressFormFields).collect() },
                2
            )
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
