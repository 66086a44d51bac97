/*
 * Describes a route that opens a DiagnosisInformativeDialog and carries the given
 * DialogButtonParams as its Parcelable. It has no categories and is not restricted. It uses the
 * default launch mode and AuthIntentReader's default context, and it starts no new task.
 */
package health.diagnosis.navigation

import android.os.Parcelable
import app.auth.AuthIntentReader
import com.jalnerio.features.health.management.diagnosis.core.dialog.DiagnosisInformativeDialog
import app.dialog2.DialogButtonParams
import app.dialog2.InteractiveRoute
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import launchmode.defaultLaunchMode

class DiagnosisNavigationParams(
    private val navParam: DialogButtonParams,
) : InteractiveRoute {
    override val categories: HashSet<Nothing>
        get() = hashSetOf()

    override val isRestricted: Boolean get() = false

    /**
     * Each read builds a new dialog instance.
     */
    override val payload: DiagnosisInformativeDialog
        get() = DiagnosisInformativeDialog()

    override val parcelable: Parcelable
        get() = navParam

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val isNewTask: Boolean get() = false

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext
}
