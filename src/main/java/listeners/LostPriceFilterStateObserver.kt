// Out of the build: PriceFilterStateObserver mode 0 as the version with the larger price layout
// wrote it (contentLayout, loading, errorStateView, priceEditionLayout, min/maxValueLayout,
// averagePriceText, a priceSlider with step/minValue/maxValue); this version's layout
// (FragmentPriceEditFilterBinding) holds only the chart, the slider and the two fields.
package listeners

import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.jalnerio.features.ecommerce.filter.edit.price.ui.FilterEditPriceFragment
import app.pricefilter.FilterEditPriceState
import pricefilter.PriceLoadingMarker
import app.pricefilter.ShowErrorState
import app.pricefilter.ShowPriceState
import textviews.setTextIfChanged

class LostPriceFilterStateObserver(
    private val fragment: FilterEditPriceFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as FilterEditPriceState
                val binding = fragment.binding
                binding.contentLayout.updateLayoutParams<FrameLayout.LayoutParams> {
                    // Price content sits at the top. Loading and error views are centred instead.
                    gravity = Gravity.TOP.takeIf { state is ShowPriceState } ?: Gravity.CENTER
                }
                // Loading, error and price layouts each follow the state type, so only the one
                // matching the current state is shown.
                binding.loading.isVisible = state is PriceLoadingMarker
                binding.errorStateView.setState((state as? ShowErrorState)?.infoStateView)
                binding.priceEditionLayout.isVisible = state is ShowPriceState
                // Fields and slider are only touched when there is a price state. Other states
                // keep their last values.
                if (state is ShowPriceState) {
                    binding.minValueLayout.hint = state.minTitle
                    binding.maxValueLayout.hint = state.maxTitle
                    binding.minValueTxt.setTextIfChanged(state.minValue.toString())
                    binding.maxValueTxt.setTextIfChanged(state.maxValue.toString())
                    binding.averagePriceText.text = state.averageTitle
                    val slider = fragment.binding.priceSlider
                    // The bounds are replaced while the current step is kept.
                    val step = slider.step
                    slider.minValue = state.lowerBound
                    slider.maxValue = state.upperBound
                    slider.step = step
                    // The selection is set after the bounds so it is applied against the new
                    // range, not the previous one.
                    slider.setSelectedMinValue(state.minValue)
                    slider.setSelectedMaxValue(state.maxValue)
                }
            }
        }
    }
}
