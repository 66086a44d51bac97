/*
 * Navigation request that opens the disclaimer bottom sheet and carries the dialog Params as its
 * parcelable, so the url travels with the request; every other field is a fixed default.
 */
package ui.disclaimer

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.health.management.diagnosis.tests.result.ui.dialog.DisclaimerBottomSheetDialog
import launchmode.defaultLaunchMode
import app.auth.AuthIntentReader
import app.nav.context.ParcelableNavigationRequest

class DisclaimerDialogNavigationEntry(
    private val navParam: Params,
) : ParcelableNavigationRequest {

    /**
     * A new empty set on every read, so added categories are not kept.
     */
    override val categories: HashSet<Any>
        get() = HashSet()

    override val isNewTask: Boolean = false

    /**
     * A getter, so each read builds a new dialog instance.
     */
    override val payload: Any
        get() = DisclaimerBottomSheetDialog()

    /**
     * The constructor's Params instance itself, exposed as the request's parcelable.
     */
    override val parcelable: Parcelable = navParam

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val isRestricted: Boolean = false

    override val routeType: NavDirectionContext = AuthIntentReader.defaultContext
}
