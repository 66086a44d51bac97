/*
 * Lazily reads the required `LockedParams` from the activity's intent. With `kind` 0 it returns
 * those params, or throws if the extra is absent. With any other `kind` it wraps the same params
 * in Koin `parametersOf`.
 */
package carrierinfo

import androidx.core.content.IntentCompat
import app.recommendations.LockedParams
import com.jalnerio.features.ecommerce.product.carrierinfo.CarrierInfoActivity
import org.koin.core.parameter.parametersOf

internal class CarrierInfoInitializer(
    private val activity: CarrierInfoActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Navigation params passed to the activity
        0 -> IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION", LockedParams::class.java)
            ?: throw IllegalStateException("This intent must contain navigation param.")
        else -> parametersOf(CarrierInfoInitializer(activity, 0).invoke())
    }

}
