/*
 * Passes a min and max price pair to the fragment's view model. Mode 0 also writes the pair into
 * the text fields, and any other mode calls `updateRange`.
 */
package listeners

import com.jalnerio.features.ecommerce.filter.edit.price.ui.FilterEditPriceFragment
import app.capture.ComposeHelpers

// Mode 0 follows the slider while it moves, any other mode commits the final range.
class PriceRangeListener(
    private val fragment: FilterEditPriceFragment,
    private val mode: Int
) : Function2<Int, Int, Unit> {
    override fun invoke(minValue: Int, maxValue: Int) {
        when (mode) {
            0 -> {
                // The view model and the fields both get each step of the range: thumbs at 10 and
                // 250 give the texts "10" and "250".
                fragment.viewModel.requestRange(minValue, maxValue)
                ComposeHelpers.setTextIfChanged(fragment.binding.minValueTxt, minValue.toString())
                ComposeHelpers.setTextIfChanged(fragment.binding.maxValueTxt, maxValue.toString())
            }
            else -> fragment.viewModel.updateRange(minValue, maxValue)

        }
    }
}
