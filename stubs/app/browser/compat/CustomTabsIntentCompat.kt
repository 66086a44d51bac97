// Stand-in for androidx.browser's CustomTabsIntent under its lost (R8-renamed) name: b is the intent,
// c the start animation bundle (null when none).
package app.browser.compat

import android.content.Intent
import android.os.Bundle

class CustomTabsIntentCompat(@JvmField val b: Intent, @JvmField val c: Bundle?)
