/*
 * Supplies values on demand, chosen by kind: 0 reads the activity's launching intent through
 * AuthIntentReader and returns its args, and any other value builds Koin parameters from the
 * screen direction and the menu.
 */
package app.home.lambdas

import app.auth.AuthIntentReader
import com.jalnerio.features.home.ui.activity.HomeActivity
import org.koin.core.parameter.parametersOf

class HomeActivityProvider(val activity: HomeActivity, val kind: Int): Function0<Any?> {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> {
                val homeActivity = activity

                val intent = homeActivity.intent
                val authIntentReader = AuthIntentReader.read(
                    homeActivity,
                    intent
                )
                val redirectTargetExtras = authIntentReader.args
                redirectTargetExtras
            }
            else -> {
                val homeActivity = activity
                // Reading menuLazy.value initializes that lazy value if it has not been
                // initialized yet.
                parametersOf(homeActivity.screenDirection, homeActivity.menuLazy.value)
            }
        }
    }
}
