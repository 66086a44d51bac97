package warrantydi

import androidx.core.content.IntentCompat
import app.recommendations.ListingProductParams
import com.jalnerio.features.ecommerce.product.warranty.ui.ProductWarrantyActivity
import org.koin.core.parameter.parametersOf

/**
 * The warranty feature's dependency setup, which ProductWarrantyActivity runs before its view model is
 * first read. The feature's definitions (the view model and GetWarrantyUseCase, registered together by
 * app/core/providers LostAppInitializer kind 9) stand in productModule, which appModule loads at the
 * start, so nothing is left to load here.
 * Guess: the feature loader is lost.
 */
fun injectWarrantyFeature() = Unit

/**
 * Lazily builds one value for the warranty screen; kind picks which one (as CarrierInfoInitializer
 * does for the carrier info screen).
 * Guess: the screen's param provider is lost; the view model's lookup (ViewModelLambda kind 13) takes
 * it as its Koin parameters, and the view model's definition (LostFactoryBlock kind 17) reads a
 * ListingProductParams as its first parameter.
 */
internal class WarrantyParamProvider(
    private val activity: ProductWarrantyActivity,
    private val kind: Int,
) : () -> Any {

    /**
     * Kind 0 reads the navigation param and fails fast if the intent lacks it; any other kind gives it
     * as Koin parameters.
     */
    override fun invoke(): Any = when (kind) {
        0 -> IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION", ListingProductParams::class.java)
            ?: throw IllegalStateException("This intent must contain navigation param.")
        else -> parametersOf(WarrantyParamProvider(activity, 0).invoke())
    }
}
