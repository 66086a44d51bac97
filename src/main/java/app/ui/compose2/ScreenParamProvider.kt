/*
 * Supplies a screen parameter chosen by index: 0 reads the required ProductIdParams2 navigation
 * extra from the activity intent, and any other index wraps the current screenParams value.
 */
package app.ui.compose2

import app.recommendations.ProductIdParams2
import com.jalnerio.features.ecommerce.product.specifications.ui.ProductSpecificationsActivity
import org.koin.core.parameter.parametersOf
import androidx.core.content.IntentCompat

internal class ScreenParamProvider(
    private val activity: ProductSpecificationsActivity,
    private val index: Int
) : () -> Any {

    /**
     * Values are read on each call, not at construction.
     */
    override operator fun invoke(): Any = when (index) {
        0 -> IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION", ProductIdParams2::class.java)
            ?: throw IllegalStateException("This intent must contain navigation param.")
        else -> parametersOf(activity.screenParams.value)
    }
}
