/*
 * Renders one navigation destination: invoke receives the animated scope, back stack entry,
 * Composer and a number, and hands the Composer to a screen call together with screenArguments and
 * navDependencies. Both branches return Unit, and the first and fourth parameters are only cast,
 * never used further.
 */
package app.navigation.config

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import routes.ScreenArguments
import routing.RouteContent
import screens.ShippingJourneyScreen
import screens.ShippingLabelScreen
import androidx.navigation.NavController

// Route content; the constructor's parameter order picks which screen is shown.
class ShippingLabelRouteContent private constructor(
    val caseIndex: Int,
    val screenArguments: ScreenArguments,
    val navDependencies: NavController,
) : RouteContent {

    /**
     * Picks index 0, the shipping label screen.
     */
    constructor(screenArguments: ScreenArguments, navDependencies: NavController) : this(0, screenArguments, navDependencies)

    /**
     * Swapped order picks index 1, the shipping journey screen.
     */
    constructor(navDependencies: NavController, screenArguments: ScreenArguments) : this(1, screenArguments, navDependencies)

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        when (caseIndex) {
            0 -> {
                p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // With no arguments bundle or no shippingLabel key the screen gets an empty string
                // rather than null.
                val shippingLabel = backStackEntry.arguments?.getString("shippingLabel").orEmpty()
                // category and journey are read but their values are discarded.
                backStackEntry.arguments?.getString("category")
                backStackEntry.arguments?.getString("journey")
                ShippingLabelScreen(shippingLabel, screenArguments, navDependencies, null, composer, 0)
            }
            else -> {
                p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                backStackEntry.arguments?.getString("journey")
                ShippingJourneyScreen(navDependencies, screenArguments, null, composer, 0)
            }
        }
        return Unit
    }
}
