package diagnostic

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.diagnostic.tests.DiagnosticActivity
import diagnostic.model.DiagnosticContext
import directions.NavDirectionContexts
import modes.LaunchModes
import app.auth4.JourneyParams

/**
 * Navigation parameters that open the diagnostic activity in the current task with the given
 * context as its parcelable payload.
 */
class DiagnosticNavParams(
    val context: Context,
    val navParam: DiagnosticContext,
) : JourneyParams {
    override fun isNewTask(): Boolean = false

    override fun directionContext(): NavDirectionContext = NavDirectionContexts.DEFAULT

    /**
     * A fresh empty set on every read, so callers get no shared categories.
     */
    override val categories: HashSet<Any?>
        get() = HashSet()

    override fun intent(): Any = Intent(context, DiagnosticActivity::class.java)

    /**
     * The diagnostic context is passed as-is as the screen parameter.
     */
    override fun params(): Parcelable = navParam

    override fun launchMode(): LaunchMode = LaunchModes.defaultMode()

    /**
     * Always false, so a new activity instance may be stacked even if one is on top.
     */
    override val isSingleTop: Boolean
        get() = false
}
