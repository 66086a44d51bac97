/*
 * Lets one class act as two different callbacks, picked by the mode given at construction. Both
 * branches use the activity's adapter, binding or view model, so those must exist before the first
 * call.
 */
package privacysettings

import android.view.View
import com.jalnerio.features.legal.privacy.PrivacySettingsActivity
import com.braze.ui.inappmessage.i_2
import com.google.android.gms.internal.measurement.V1_2
import privacy.settings.PrivacySettingsPageUI

// Mode 0 renders the page state; any other mode forwards the given map to the view model.
internal class PrivacySettingsStateHandler(
    private val activity: PrivacySettingsActivity,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (mode) {
            0 -> {
                // Any argument other than PrivacySettingsPageUI makes this cast throw
                // ClassCastException in mode 0.
                val state = t as PrivacySettingsPageUI
                activity.adapter.submitList(state.settings as List<Any>)
                val vis = if (state.isSaveButtonVisible) View.VISIBLE else View.GONE
                activity.binding.saveButton.visibility = vis
                // The click listener is set only when the button is shown; hiding the button
                // leaves any earlier listener in place.
                if (state.isSaveButtonVisible) {
                    activity.binding.saveButton.setOnClickListener(i_2(7, activity))
                }
            }
            else -> {
                // The map's keys and values are passed on unchecked.
                val map = t as Map<*, *>
                V1_2.y0(
                    activity.viewModel,
                    map
                )
            }
        }
    }
}
