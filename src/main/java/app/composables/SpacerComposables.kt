package app.composables

import app.nav.External
import screens.BaseDestinationViewModel

/**
 * Link helpers of the home screen (static forms its link actions call).
 */
object SpacerComposables {
    /**
     * Opens [link] from [owner] as an external destination; [allowTalviNo] lets it open in the
     * experimental web view.
     */
    @JvmStatic
    fun openExternal(owner: BaseDestinationViewModel, link: String, allowTalviNo: Boolean) {
        owner.navigate(External(deepLink = link, allowTalviNo = allowTalviNo))
    }
}
