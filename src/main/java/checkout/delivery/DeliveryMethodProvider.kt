package checkout.delivery

import android.content.Context
import android.content.Intent
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.signin.model.ProductFlowStep
import app.support2.FormUtils
import com.jalnerio.ecommerce.checkout.deliverymethod.ui.DeliveryMethodActivity

/**
 * Step that opens the delivery method screen; routing, launch mode and categories come from
 * FormUtils rather than being fixed here.
 */
class DeliveryMethodProvider(
    private val context: Context
) : ProductFlowStep {

    override val payload: Intent
        get() = Intent(context, DeliveryMethodActivity::class.java)

    override val routeType: NavDirectionContext
        get() = FormUtils.routeType()

    /**
     * Never restricted and never launched as a new task, whatever FormUtils returns.
     */
    override val isRestricted: Boolean
        get() = false

    override val launchMode: LaunchMode
        get() = FormUtils.launchMode()

    override val categories: HashSet<String>
        get() = FormUtils.categories()

    override val isNewTask: Boolean
        get() = false
}
