package app.cart.util

import android.view.View
import android.widget.TextView
import app.skeleton.CustomActionOnView
import app.support2.ChatEventHandler
import diagnostic.biometric.BiometricStatus

/**
 * Lost-name holder (R8 merged several helpers under this name); only the members callers use.
 */
object CartSummaryView {

    /**
     * The biometric test's outcome as the test's additional analytics data. The app sends its
     * other enum values to analytics as lower-case names (battery health, failed features), so
     * this does the same, e.g. "locked_out".
     */
    @JvmStatic
    fun toStatusDetails(status: BiometricStatus): String = status.name.lowercase()

    /**
     * Skeleton rule for a text view (the skeleton screens pass a view id and a size per text:
     * 50 for a KYC title, 15 for a brand, 25 for a price): while the skeleton shows, the text view
     * holds that many blank characters, so its mask is about as wide as such a text.
     */
    @JvmStatic
    fun customAction(viewId: Int, length: Int): ChatEventHandler =
        CustomActionOnView(viewId) { view: View -> if (view is TextView) view.text = "\u00A0".repeat(length) }

    /**
     * The outlined throw R8 left in the unit and offset checks (DensityScope's sp conversion, the
     * unspecified-offset check): always throws IllegalStateException with [message].
     */
    @JvmStatic
    fun throwIllegalState(message: String? = null): Nothing = throw IllegalStateException(message)
}
