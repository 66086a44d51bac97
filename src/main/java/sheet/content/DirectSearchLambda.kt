package sheet.content

import androidx.core.content.IntentCompat
import app.search5.Params
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity

/**
 * Deferred values of the direct search screen; [kind] picks which. Kind 0 gives the screen's
 * search params (DirectSearchActivity.configurationType, its view model's parameter), [argument]
 * being the default ones. Kind 1, the address form's button click, is built only by
 * app.address5.AddressStepEmitter, which no file constructs; no file keeps its text.
 */
class DirectSearchLambda(val target: Any?, val kind: Int, val argument: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val activity = target as DirectSearchActivity
            // Guess: the params come as the navigation's "PARAM_SCREEN_DIRECTION" extra, which
            // DirectionHandler attaches to the intent; without it the default params are used.
            IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION", Params::class.java) ?: argument
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
