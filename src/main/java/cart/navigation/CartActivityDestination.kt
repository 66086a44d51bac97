package cart.navigation

import android.content.Context
import android.content.Intent
import app.catalog.sources.ItemSource
import app.favorites.navigation.CartNavigation
import com.jalnerio.features.ecommerce.cart.ui.CartActivity
import launchmode.defaultLaunchMode
import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext

/**
 * The cart's route (CartNavigation, which the favourites' add to cart and the "cart" deep link
 * resolve; ItemSource is R8's shared name for such routes). Opens the cart screen with the default
 * launch mode and direction, and sets no intent flags, no clear-top and no single-top behaviour.
 *
 * Guess: the members are NavigationRequest's in the order it declares them (flags = categories,
 * clear-top = isNewTask, single-top = isRestricted, descriptor = routeType); all keep their values.
 */
class CartActivityDestination(
    private val context: Context
) : ItemSource, CartNavigation {
    override val categories: HashSet<Int> get() = HashSet()

    override val isNewTask: Boolean get() = false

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
        get() = defaultLaunchMode()

    override val isRestricted: Boolean get() = false

    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext
}
