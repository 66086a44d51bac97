/*
 * Describes navigation to CheckoutResultActivity as an InsuranceFlowRoute. The intent is the
 * payload, the payment params travel as the parcelable, and every other setting is a fixed
 * default: the shared context, the default launch mode, no categories, no new task and no result.
 */
package app.navigation5

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.signin.model.InsuranceFlowRoute
import app.signin.model.PaymentParams
import launchmode.defaultLaunchMode
import com.jalnerio.ecommerce.checkout.result.CheckoutResultActivity

class CheckoutResultNavigator(
    private val context: Context,
    private val navParam: PaymentParams,
) : InsuranceFlowRoute {
    /**
     * This is a getter, so each read builds a new Intent bound to the given context.
     */
    override val payload: Any get() = Intent(
        context,
        CheckoutResultActivity::class.java,
    )

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext
    override val categories: HashSet<Any> get() = hashSetOf()

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val isNewTask: Boolean get() = false

    override fun isForResult(): Boolean = false

    /**
     * The constructor's PaymentParams are returned as they are.
     */
    override val parcelable: Parcelable get() = navParam
}
