/*
 * Describes a navigation destination that carries ProductParams and whose payload is a
 * MelroDexDialogFragment. It uses the default launch mode and direction, has no categories, is
 * unrestricted and does not start a new task.
 */
package features.melrodex.nav

import app.feature.contract.ContractD
import app.navigation.destinations.ProductParams
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.direction.defaultNavDirection
import app.nav.launch.defaultLaunchMode
import com.jalnerio.features.melrodex.ui.MelroDexDialogFragment

class MelroDexDialogDestination(
    override val navParam: ProductParams,
) : ContractD {

    override val categories: HashSet<String>
        get() = HashSet()

    override val isRestricted: Boolean
        get() = false

    /**
     * Each read constructs a new fragment instance, so two reads never return the same one.
     */
    override val payload: Any
        get() = MelroDexDialogFragment()

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val isNewTask: Boolean
        get() = false

    override val destination: NavDirectionContext
        get() = defaultNavDirection

}
