package app.accessories

import com.jalnerio.features.ecommerce.product.accessories.AccessoriesActivity
import org.koin.core.parameter.parametersOf
import androidx.core.content.IntentCompat
import app.recommendations.ProductIdParams

// 0: reads the navigation params from the launching intent; otherwise maps the already loaded params
class AccessoriesInvoker(val activity: AccessoriesActivity, val type: Int) : () -> Any? {
    /**
     * Any other type value takes the second branch, so only 0 reads from the intent; a missing
     * extra fails fast instead of returning null.
     */
    override fun invoke(): Any? = when (type) {
        0 -> IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION", ProductIdParams::class.java)
            ?: throw IllegalStateException("This intent must contain navigation param.")
        else -> parametersOf(activity.params.value)
    }
}
