/*
 * Describes a navigation destination that opens DiagnosticOnboardingActivity with no categories,
 * no restriction, the default launch mode and the default auth context, without starting a new
 * task.
 */
package diagnostic.onboarding.entry

import android.content.Context
import android.content.Intent
import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import launchmode.defaultLaunchMode
import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingActivity
import destination.ViewStateMarker

internal class DiagnosticOnboardingFeature(private val context: Context) : ViewStateMarker {
    /**
     * A new empty set is returned on every read.
     */
    override val categories: HashSet<String>
        get() = HashSet()
    override val isRestricted: Boolean = false
    override val launchMode: LaunchMode
        get() = defaultLaunchMode()
    override val isNewTask: Boolean = false
    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext
    /**
     * Each read builds a new Intent.
     */
    override val payload: Intent
        get() = Intent(context, DiagnosticOnboardingActivity::class.java)
}
