/*
 * Applies a value observed for one of the binding's views, chosen by mode, to that view: title
 * text, description text and visibility, toolbar clickability, or button and pin visibility.
 */
package diagnostic.location

import androidx.core.view.isVisible
import databinding.FragmentTestLocationCheckBinding

// mode selects which view of the binding the observed value is applied to
class LocationViewUpdater(private val binding: FragmentTestLocationCheckBinding, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (mode) {
            // A null title shows as empty text.
            0 -> binding.titleLbl.text = (data as String?).orEmpty()
            1 -> {
                val description = data as String
                binding.descriptionLbl.run {
                    text = description
                    // An empty description hides the label.
                    isVisible = description.isNotEmpty()
                }
            }
            2 -> binding.toolbar.isClickable = data as Boolean
            3 -> binding.validGeolocBtn.isVisible = data as Boolean
            4 -> binding.invalidGeolocBtn.isVisible = data as Boolean
            else -> {
                // Every other mode, including negatives, toggles the fix button and new location
                // pin together.
                val visible = data as Boolean
                binding.fixGeolocBtn.isVisible = visible
                binding.newLocationPin.isVisible = visible
            }
        }
    }
}
