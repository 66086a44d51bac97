package checkout.delivery

import android.content.Context
import android.content.Intent
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.signin.model.ProductFlowStep
import app.auth.AuthIntentReader
import com.jalnerio.ecommerce.checkout.deliverymethod.ui.DeliveryMethodActivity
import launchmode.defaultCategories
import launchmode.defaultLaunchMode

/**
 * Step that opens the delivery method screen; routing, launch mode and categories are the
 * defaults of a destination that asks for nothing special.
 *
 * Guess: the lost helpers these three getters called return the shared defaults (default
 * direction context, default launch mode, a new empty category set).
 */
class DeliveryMethodProvider(
    private val context: Context
) : ProductFlowStep {

    override val payload: Intent
        get() = Intent(context, DeliveryMethodActivity::class.java)

    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext

    /**
     * Never restricted and never launched as a new task.
     */
    override val isRestricted: Boolean
        get() = false

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val categories: HashSet<String>
        get() = defaultCategories()

    override val isNewTask: Boolean
        get() = false
}
