/*
 * Describes a navigation destination for the authentication trampoline. The intent targets
 * AuthenticationTrampolineActivity and the constructor's AuthMode travels as the parcelable, while
 * launch mode and route context come from shared defaults. Each getter recomputes its value on
 * every read, and nothing is cached.
 */
package app.authentication.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import launchmode.defaultLaunchMode
import app.navigation7.AuthMode as NavParam
import com.jalnerio.features.authentication.base.AuthenticationTrampolineActivity
import entry.StudentDiscountFeature
import entry.CheckoutFlowDestination

class AuthenticationTrampolineNavigation(
    private val context: Context,
    private val navParam: NavParam
) : StudentDiscountFeature, CheckoutFlowDestination {

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext

    /**
     * The AuthMode given at construction, returned unchanged.
     */
    override val parcelable: Parcelable get() = navParam

    /**
     * Builds an explicit intent for the trampoline activity and adds no flags or extras here. The
     * parameters are supplied through parcelable instead.
     */
    override val payload: Any get() = Intent(context, AuthenticationTrampolineActivity::class.java)

    /**
     * Each read returns a new empty set, so a caller that adds to it does not change later reads.
     */
    override val categories: HashSet<String> get() = hashSetOf()

    override val isNewTask: Boolean get() = false

    override val isRestricted: Boolean get() = false
}
