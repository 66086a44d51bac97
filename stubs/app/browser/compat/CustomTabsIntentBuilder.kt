// Stand-in for androidx.browser's CustomTabsIntent.Builder under its lost (R8-renamed) name; androidx.browser
// is not on the class path. Only the calls the app makes: setShareState, build.
package app.browser.compat

import android.content.Intent
import android.os.Bundle

class CustomTabsIntentBuilder {
    private val intent = Intent(Intent.ACTION_VIEW)
    private var shareState = 0

    fun setShareState(shareState: Int): CustomTabsIntentBuilder {
        this.shareState = shareState
        return this
    }

    /** Like the library: a VIEW intent marked as a custom tab (session extra, no session), no animations. */
    fun build(): CustomTabsIntentCompat {
        if (!intent.hasExtra(EXTRA_SESSION)) {
            val bundle = Bundle()
            bundle.putBinder(EXTRA_SESSION, null)
            intent.putExtras(bundle)
        }
        intent.putExtra(EXTRA_SHARE_STATE, shareState)
        intent.putExtra(EXTRA_ENABLE_INSTANT_APPS, true)
        return CustomTabsIntentCompat(intent, null)
    }

    companion object {
        const val EXTRA_SESSION = "android.support.customtabs.extra.SESSION"
        const val EXTRA_SHARE_STATE = "androidx.browser.customtabs.extra.SHARE_STATE"
        const val EXTRA_ENABLE_INSTANT_APPS = "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS"
    }
}
