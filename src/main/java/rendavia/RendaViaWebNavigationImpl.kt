/*
 * Supplies the target for a web URL: a dialog opened with the default launch mode, with navParam
 * passed on unchanged as the parcelable, no categories, no new task and no restriction.
 */
package rendavia

import android.os.Parcelable
import com.jalnerio.features.student.offer.ui.RendaViaWebDialog
import launchmode.defaultLaunchMode
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import routing.AuthIntentReader
import java.util.HashSet

/**
 * Each read of payload creates a new RendaViaWebDialog.
 */
class RendaViaWebNavigationImpl(
    val navParam: RendaViaWebParams
) : AddressFormContract {
    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val payload: Any
        get() = RendaViaWebDialog()

    override val categories: HashSet<String>
        get() = HashSet()

    override val isNewTask: Boolean
        get() = false

    override val parcelable: Parcelable
        get() = navParam

    override val isRestricted: Boolean
        get() = false

    /**
     * Reads DEFAULT_CONTEXT from routing.AuthIntentReader, which is a different import from the
     * AuthIntentReader that RendaViaNavigationFeature uses.
     */
    override val routeType: NavDirectionContext
        get() = AuthIntentReader.DEFAULT_CONTEXT
}
