package ui.disclaimer

import android.content.Context
import android.content.Intent
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.ui.events.ErrorEffect
import com.jalnerio.features.health.management.diagnosis.tests.result.DiagnosisResultActivity
import navdefaults.defaultLaunchMode
import navdirection.AuthIntentReader

/**
 * Destination that opens the diagnosis result activity without requiring auth.
 */
class DiagnosisResultDestination(private val context: Context) : ErrorEffect {
    override val tags: HashSet<Any>
        get() = HashSet()

    override val isModal: Boolean = false

    /**
     * A new explicit intent for the activity is built from the held context on each read.
     */
    override val createTarget: Any
        get() = Intent(context, DiagnosisResultActivity::class.java)

    /**
     * Each read returns whatever defaultLaunchMode() gives; no animation is stored.
     */
    override val animation: LaunchMode
        get() = defaultLaunchMode()

    override val isAuthRequired: Boolean = false

    override val deepLink: NavDirectionContext = AuthIntentReader
}
