package cart.navigation

import android.content.Context
import android.content.Intent
import app.catalog.sources.ItemSource
import com.jalnerio.features.ecommerce.cart.ui.CartActivity
import launch.LaunchModes
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import navdefaults.DefaultNavDirection

/**
 * Opens the cart screen with the default launch mode and direction, and sets no intent flags, no
 * clear-top and no single-top behaviour.
 */
class CartActivityDestination(
    private val context: Context
) : ItemSource {
    override fun getFlags(): HashSet<Int> = HashSet()

    override fun isClearTop(): Boolean = false

    /**
     * A new Intent is built on every call and bound to the context given at construction.
     */
    override val payload: Any get() {
        return Intent(
            context,
            CartActivity::class.java
        )
    }

    override val launchMode: LaunchMode
        get() = LaunchModes.defaultLaunchMode()

    override fun isSingleTop(): Boolean = false

    override val descriptor: NavDirectionContext
        get() = DefaultNavDirection
}
