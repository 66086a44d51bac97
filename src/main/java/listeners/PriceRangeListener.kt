package listeners

import com.jalnerio.features.ecommerce.filter.edit.price.ui.FilterEditPriceFragment
import textviews.setTextIfChanged

// Mode 0 follows the slider while it moves, any other mode commits the final range.
class PriceRangeListener(
    private val fragment: FilterEditPriceFragment,
    private val mode: Int
) : Function2<Int, Int, Unit> {
    /**
     * While the slider moves, every step updates the view model and both text fields. Any other
     * mode only reports the final range once.
     */
    override fun invoke(minValue: Int, maxValue: Int) {
        when (mode) {
            0 -> {
                fragment.viewModel.requestRange(minValue, maxValue)
                fragment.binding.minValueTxt.setTextIfChanged(minValue.toString())
                fragment.binding.maxValueTxt.setTextIfChanged(maxValue.toString())
            }
            else -> fragment.viewModel.updateRange(minValue, maxValue)

        }
    }
}
