package app.deeplink5

import android.net.Uri

/**
 * Deeplink view model that opens the deeplink in Chrome Custom Tabs and is also told of the
 * deeplink the tabs hand back.
 */
internal abstract class BaseViewModel2 : BaseViewModel() {
    abstract fun handleChromeTabResult(uri: Uri?)
}
