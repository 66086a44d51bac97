/*
 * Describes a plain launch of PaymentChromeStarterActivity with the given Uri as intent data,
 * without a new task or restrictions.
 */
package app.payment.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.NavigationRequest
import launchmode.defaultLaunchMode
import com.jalnerio.payment.ui.web.ui.chrome.PaymentChromeStarterActivity

class ChromeStarterNavigation(
    private val context: Context,
    private val navParam: Uri,
) : NavigationRequest {

    /**
     * Builds a new Intent on each read. CLEAR_TOP with SINGLE_TOP reuses an existing instance of
     * the activity and finishes the activities above it, instead of stacking another copy.
     */
    override val payload: Intent
        get() = Intent(context, PaymentChromeStarterActivity::class.java).apply {
            data = navParam
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP,
            )
        }

    override val categories: HashSet<String>
        get() = HashSet()

    override val isNewTask: Boolean
        get() = false

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val isRestricted: Boolean
        get() = false

    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext
}
