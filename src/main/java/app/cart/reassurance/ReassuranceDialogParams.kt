/*
 * Describes navigation to the cart reassurance dialog as an ItemStore. Route, launch mode and
 * categories come from NavDefaults, and the given ToolbarParams is passed on as the parcelable.
 * The navigation is never restricted and never a new task.
 */
package app.cart.reassurance

import android.os.Parcelable
import app.common.NavDefaults
import app.catalog.sources.ItemStore
import app.catalog.sources.ToolbarParams
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.ecommerce.cart.reassurance.modal.CartReassuranceDialogFragment
import java.util.HashSet

class ReassuranceDialogParams(private val navParam: ToolbarParams) : ItemStore {
    /**
     * The getter calls the dialog factory on every read instead of caching one result.
     */
    override val payload: Any
        get() = CartReassuranceDialogFragment.Companion.createReassuranceDialog()

    override val routeType: NavDirectionContext
        get() = NavDefaults.defaultDirectionContext()

    override val launchMode: LaunchMode
        get() = NavDefaults.defaultLaunchMode()

    override val categories: HashSet<String>
        get() = NavDefaults.defaultCategories()

    override val parcelable: Parcelable
        get() = navParam

    override val isRestricted: Boolean
        get() = false

    override val isNewTask: Boolean
        get() = false
}
