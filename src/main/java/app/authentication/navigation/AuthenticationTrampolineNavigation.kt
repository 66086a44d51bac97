package app.authentication.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.defaults.defaultLaunchMode
import app.nav.params.NavParam
import com.jalnerio.features.authentication.base.AuthenticationTrampolineActivity
import entry.StudentDiscountFeature
import entry.CheckoutFlowDestination

/**
 * Points navigation at AuthenticationTrampolineActivity with the given parameters. The screen
 * cannot be dismissed and is not full screen.
 */
class AuthenticationTrampolineNavigation(
    private val context: Context,
    private val navParam: NavParam
) : StudentDiscountFeature, CheckoutFlowDestination {

    override fun getAnalyticsScreen(): LaunchMode = defaultLaunchMode()

    override fun getNavigationType(): NavDirectionContext = AuthIntentReader.navDirection

    override fun getNavParam(): Parcelable = navParam

    /**
     * Builds an explicit intent for the trampoline activity and adds no flags or extras here. The
     * parameters are supplied through getNavParam instead.
     */
    override fun createIntent() = Intent(context, AuthenticationTrampolineActivity::class.java)

    /**
     * Returns a new empty set on every call, so callers may add to it without affecting later
     * calls.
     */
    override fun getTags() = hashSetOf<String>()

    override fun isDismissible() = false

    override fun isFullScreen() = false
}
