/*
 * One ProductActivity callback whose behaviour is chosen by variant: 0 reads the navigation
 * parameter from the launching intent, 1 wraps the activity's lazily loaded config as Koin
 * parameters, and any other value forwards a menu action to the activity's view model.
 */
package product.controller

import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivity
import androidx.core.content.IntentCompat
import app.recommendations.ProductRecommendationParams
import org.koin.core.parameter.parametersOf
import app.feature.navigation.ScreenViewModel as ProductViewModel // the activity's NavigationViewModel (app.di10.FactoryBlock kind 23)

internal class MenuActionCallback(
  private val activity: ProductActivity,
  private val variant: Int,
) : () -> Any {

  override fun invoke(): Any {
    return when (variant) {
      0 -> {
        // Throws when the extra is absent, so the activity must be started with this parameter in
        // its intent.
        val defaultMakerParam = IntentCompat.getParcelableExtra(
          activity.intent,
          "PARAM_SCREEN_DIRECTION",
          ProductRecommendationParams::class.java
        ) ?: throw IllegalStateException("This intent must contain navigation param.")
        defaultMakerParam
      }
      1 -> parametersOf(activity.configLazy.value as ProductRecommendationParams)
      else -> {
        ((activity.viewModel as Lazy<*>).value as ProductViewModel).onMenuAction()
        // Returns Unit so the side-effect branch still gives the Any result that invoke needs.
        Unit
      }
    }
  }
}
