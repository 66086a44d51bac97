package app.compose.animation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.cart.util.FunnelUtils
import app.favorites.screen.FavoritesBaseViewModel
import com.jalnerio.features.buyback.funnel.recycling.ui.ZenneLiaActivity
import com.jalnerio.features.favorites.ui.FavoritesActivity
import com.jalnerio.features.favorites.ui.FavoritesContent
import com.jalnerio.features.appIcon.ui.AppIconPickerActivity
import app.navigation11.AppIconPickerContent
import app.navigation11.AppIconViewModel

/**
 * The screen content an activity hands to composableLambdaInstance, picked by kind for its target.
 * It is the (Composer, Int) -> Unit that composableLambdaInstance calls; the body is a @Composable
 * lambda, which the Compose compiler builds with that shape.
 * Kind 6: FavoritesActivity's favorites page. Kind 12: ZenneLiaActivity's recycling funnel nav
 * host. Kind 26: AppIconPickerActivity's icon list (app.navigation11.AppIconPickerContent).
 */
class ComposeContentLambda(private val kind: Int, private val target: Any) : ComposableContent() {

    @Composable
    override fun Content() {
        when (kind) {
            6 -> {
                val activity = target as FavoritesActivity
                FavoritesContent(activity.viewModel.value as FavoritesBaseViewModel)
            }
            12 -> {
                val activity = target as ZenneLiaActivity
                FunnelUtils.ZenneLiaNavHost(rememberNavController(), activity.lazyModel.value)
            }
            26 -> {
                val activity = target as AppIconPickerActivity
                AppIconPickerContent(activity.currentViewModel() as AppIconViewModel)
            }
            else -> throw IllegalArgumentException("No content for kind $kind")
        }
    }
}
