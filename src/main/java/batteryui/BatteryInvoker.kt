package batteryui

import androidx.core.content.IntentCompat
import app.recommendations.ModelParams
import com.jalnerio.features.ecommerce.product.battery.BatteryActivity
import org.koin.core.parameter.parametersOf

/**
 * The battery screen's two lazy producers (the same shape as the accessories screen's
 * AccessoriesInvoker): type 0 reads the screen's ModelParams from the launching intent, any other
 * type wraps the already read params as the view model's Koin parameters (DependencyDefinition
 * kind 2 takes the ModelParams at parameter 0).
 */
class BatteryInvoker(val activity: BatteryActivity, val type: Int) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        // Guess: the extra key is the one every other screen's navigation param uses.
        0 -> IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION", ModelParams::class.java)
            ?: throw IllegalStateException("This intent must contain navigation param.")
        else -> parametersOf(activity.params.value)
    }
}
