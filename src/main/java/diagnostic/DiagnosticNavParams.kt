package diagnostic

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.diagnostic.tests.DiagnosticActivity
import diagnostic.model.DiagnosticContext
import app.auth.AuthIntentReader
import app.nav.context.ParcelableNavigationRequest
import diagnosticflow.DiagnosticDestination
import launchmode.defaultLaunchMode

/**
 * Navigation parameters that open the diagnostic activity in the current task with the given
 * context as its parcelable payload: the DiagnosticDestination that Koin hands out for a
 * DiagnosticContext (KoinDefinitionFactory kind 27).
 */
class DiagnosticNavParams(
    val context: Context,
    val navParam: DiagnosticContext,
) : ParcelableNavigationRequest, DiagnosticDestination {
    override val isNewTask: Boolean get() = false

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext

    /**
     * A fresh empty set on every read, so callers get no shared categories.
     */
    override val categories: HashSet<Any?>
        get() = HashSet()

    override val payload: Any get() = Intent(context, DiagnosticActivity::class.java)

    /**
     * The diagnostic context is passed as-is as the screen parameter.
     */
    override val parcelable: Parcelable get() = navParam

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    /**
     * Always false, so a new activity instance may be stacked even if one is on top.
     */
    override val isRestricted: Boolean
        get() = false
}
