package ui.disclaimer

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.health.management.diagnosis.tests.result.ui.dialog.DisclaimerBottomSheetDialog
import navdefaults.defaultLaunchMode
import navdirection.AuthIntentReader

class DisclaimerDialogNavigationEntry(
    private val navParam: Params,
) : BaseViewModel2 {

    /**
     * A new empty set on every read, so added tags are not kept.
     */
    override val tags: HashSet<Any>
        get() = HashSet()

    override val isModal: Boolean = false

    /**
     * A fresh bottom sheet dialog is built on each read.
     */
    override val createTarget: Any
        get() = DisclaimerBottomSheetDialog()

    /**
     * The given params are exposed unchanged as the navigation payload.
     */
    override val params: Parcelable = navParam

    override val animation: LaunchMode
        get() = defaultLaunchMode()

    override val isAuthRequired: Boolean = false

    override val deepLink: NavDirectionContext = AuthIntentReader
}
