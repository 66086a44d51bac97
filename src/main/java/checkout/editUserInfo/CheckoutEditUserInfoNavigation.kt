/*
 * Describes the navigation step that opens the checkout edit-user-info dialog. The login params
 * travel as its parcelable, and it uses the default launch mode and the auth reader's default
 * route context. It has no categories, no restriction and no new task.
 */
package checkout.editUserInfo

import android.os.Parcelable
import app.auth.AuthIntentReader
import launchmode.defaultLaunchMode
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.signin.model.InsuranceFlowStep
import app.signin.model.Params as LoginParams
import com.jalnerio.features.ecommerce.checkout.edit.user.info.CheckoutEditUserInfoDialog

class CheckoutEditUserInfoNavigation(
    val navParam: LoginParams
) : InsuranceFlowStep {
    /**
     * A fresh empty set is built on every read.
     */
    override val categories get() = hashSetOf<Nothing>()
    override val isRestricted: Boolean = false
    /**
     * The getter builds a new dialog instance on each read.
     */
    override val payload: Any get() = CheckoutEditUserInfoDialog()
    override val parcelable: Parcelable get() = navParam
    override val launchMode: LaunchMode get() = defaultLaunchMode()
    override val isNewTask: Boolean = false

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext
}
