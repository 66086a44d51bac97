package navigation

import android.app.Activity
import app.nav.context.DeepLinkTarget
import app.serialization.LiveDataUtils

/**
 * Opens deep link targets from an activity; the single instance is bound in Koin under this type.
 */
interface Navigator {
    fun navigate(activity: Activity, direction: DeepLinkTarget)

    companion object {
        /** Hands [destination] to the navigation stream of [owner], a screen's view model. */
        fun navigate(owner: Any?, destination: Any?) {
            LiveDataUtils.navigate(owner, destination)
        }
    }
}
