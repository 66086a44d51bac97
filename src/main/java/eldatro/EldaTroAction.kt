/*
 * Supplies a value or a side effect for an EldaTroActivity, chosen by an integer type: injection
 * parameters holding its navigator, the screen direction from its intent, or finishing the
 * activity.
 */
package eldatro

import com.jalnerio.features.market.EldaTroActivity
import org.koin.core.parameter.parametersOf
import entry.SelectionParams
import androidx.core.content.IntentCompat

// Runs the action selected by [type] for the market switch screen.
class EldaTroAction(
    private val activity: EldaTroActivity,
    private val type: Int,
) : () -> Any? {
    override operator fun invoke(): Any? {
        when (type) {
            // Reading navigatorLazy.value creates the navigator on first access.
            0 -> return parametersOf(activity.navigatorLazy.value)
            1 -> return IntentCompat.getParcelableExtra(
                activity.intent,
                "PARAM_SCREEN_DIRECTION",
                SelectionParams::class.java,
            ) ?: throw IllegalStateException("This intent must contain navigation param.")
            else -> {
                // Every type other than 0 or 1 ends up here and returns Unit after finishing.
                activity.finish()
                return Unit
            }
        }
    }
}
