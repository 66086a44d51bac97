package navigation

import android.app.Activity
import app.nav.context.DeepLinkTarget
import app.serialization.LiveDataUtils
import app.callbacks.PresenterHost
import app.helpers.AppHelpers
import app.nav.context.NavigationRequest

/**
 * Opens deep link targets from an activity; the single instance is bound in Koin under this type.
 */
interface Navigator {
    fun navigate(activity: Activity, direction: DeepLinkTarget)

    companion object {
        /**
         * Hands [destination] to the navigation stream of [owner], a screen's view model: a presenter's request goes
         * out as its own requests do (AppHelpers.navigateWithDefaults); any other owner is taken as the holder.
         */
        fun navigate(owner: Any?, destination: Any?) {
            if (owner is PresenterHost && destination is NavigationRequest) AppHelpers.navigateWithDefaults(owner, destination)
            else LiveDataUtils.navigate(owner, destination)
        }
    }
}
