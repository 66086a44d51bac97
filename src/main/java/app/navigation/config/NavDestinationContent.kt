/*
 * Renders a navigation destination's composable content chosen by index: 0 shows HostScreen and
 * any other value shows ConfirmationRoute, each given the stored NavController.
 */
package app.navigation.config

import app.cart.util.HostScreen
import app.cart.util.ScreenComposables
import functions.d_2
import androidx.navigation.NavController
import app.fling.h_2

class NavDestinationContent(
    val navController: NavController,
    val index: Int,
) : d_2<h_2, v4.l_2, Z0.l_2, Int, Unit> {

    override fun invoke(
        scope: h_2,
        entry: v4.l_2,
        composer: Z0.l_2,
        changed: Int,
    ) {
        // Both screens receive null and 0 as their second and fourth arguments, so the incoming
        // changed value is not forwarded.
        when (index) {
            0 ->
                HostScreen(navController, null, composer, 0)
            else -> {
                // The route arguments are read but not passed on to the screen.
                entry.a()?.getString("category")
                entry.a()?.getString("journey")
                ScreenComposables.ConfirmationRoute(navController, null, composer, 0)
            }
        }
    }
}
