package ui.disclaimer

import android.content.Context
import android.content.Intent
import app.handlers.DiagnosisStartHandler
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.ui.events.ErrorEffect
import com.jalnerio.features.health.management.diagnosis.tests.result.DiagnosisResultActivity
import launchmode.defaultLaunchMode
import app.auth.AuthIntentReader.defaultContext as AuthIntentReader // the default direction context destinations share

/**
 * Destination that opens the diagnosis result activity without requiring auth.
 * It is the handler the diagnosis runs once every step was shown (PageLoader.connectService's
 * DiagnosisStartHandler). The members keep their first-commit bodies under this version's
 * NavigationRequest names: tags is categories, isModal isRestricted, createTarget the payload,
 * animation the launchMode, isAuthRequired isNewTask, deepLink the routeType (as in DiagnosisNavigator).
 */
class DiagnosisResultDestination(private val context: Context) : ErrorEffect, DiagnosisStartHandler {
    override val categories: HashSet<Any>
        get() = HashSet()

    override val isRestricted: Boolean = false

    /**
     * A new explicit intent for the activity is built from the held context on each read.
     */
    override val payload: Any
        get() = Intent(context, DiagnosisResultActivity::class.java)

    /**
     * Each read returns whatever defaultLaunchMode() gives; no animation is stored.
     */
    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val isNewTask: Boolean = false

    override val routeType: NavDirectionContext = AuthIntentReader
}
