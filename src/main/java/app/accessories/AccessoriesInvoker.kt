package app.accessories

import com.jalnerio.features.ecommerce.product.accessories.AccessoriesActivity
import com.google.android.gms.internal.measurement.V1_2
import intents.IntentExtras
import navigation.NavigationParams

// 0: reads the navigation params from the launching intent; otherwise maps the already loaded params
class AccessoriesInvoker(val activity: AccessoriesActivity, val type: Int) : () -> Any? {
    /**
     * Any other type value takes the second branch, so only 0 reads from the intent; a missing
     * extra fails fast instead of returning null.
     */
    override fun invoke(): Any? = when (type) {
        0 -> IntentExtras.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION", NavigationParams::class.java)
            ?: throw IllegalStateException("This intent must contain navigation param.")
        else -> V1_2.z0(activity.lazyState.value)
    }
}
