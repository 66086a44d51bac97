package app.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.compose.rememberNavController
import app.cart.util.FunnelUtils
import com.jalnerio.features.buyback.funnel.recycling.ui.ZenneLiaActivity

/**
 * The screen content an activity hands to composableLambdaInstance, picked by kind for its target.
 * It is the (Composer, Int) -> Unit that composableLambdaInstance calls; the body is a @Composable
 * lambda, which the Compose compiler builds with that shape.
 * Kind 12: ZenneLiaActivity's recycling funnel nav host. Kinds 6 (FavoritesActivity) and
 * 26 (AppIconPickerActivity) are not written yet.
 */
class ComposeContentLambda(private val kind: Int, private val target: Any) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        when (kind) {
            12 -> {
                val activity = target as ZenneLiaActivity
                FunnelUtils.ZenneLiaNavHost(rememberNavController(), activity.lazyModel.value)
            }
            else -> throw IllegalArgumentException("No content for kind $kind")
        }
    }
}
