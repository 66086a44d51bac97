package listeners

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.jalnerio.features.ecommerce.filter.edit.price.ui.FilterEditPriceFragment
import com.google.android.material.color.MaterialColors
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import app.filters.ui.FilterMetadataUiState
import app.filters.ui.FilterStateModel
import app.pricefilter.FilterEditPriceState
import app.pricefilter.PriceChartUiState
import pricefilter.PriceLoadingMarker
import app.pricefilter.ShowErrorState
import app.pricefilter.ShowPriceState
import textviews.setTextIfChanged

// Each mode observes a different stream of the price filter screen.
class PriceFilterStateObserver(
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
            1 -> {
                val event = value as FilterMetadataUiState
                fragment.filtersViewModel.handleEvent(event)
            }
            2 -> {
                val values = value as List<*>
                fragment.filtersViewModel.updateSelectedValues(values)
            }
            3 -> {
                // The cast only checks that the payload is Unit. The event itself carries no data.
                value as Unit
                val binding = fragment.binding
                // Focus is dropped from both fields so neither keeps editing after the reset.
                binding.minValueTxt.clearFocus()
                binding.maxValueTxt.clearFocus()
            }
            4 -> {
                val chartState = value as PriceChartUiState?
                val chart = fragment.binding.priceChart
                // A null chart state hides the chart entirely.
                chart.visibility = if (chartState != null) View.VISIBLE else View.GONE
                val chartValues = chartState?.chartData
                // An empty list keeps the data set valid when there is no chart data.
                val data = BarDataSet(chartValues ?: ArrayList(), "")
                // Colours stay null when there is no state.
                data.colors = chartState?.let { state ->
                    val context = chart.context
                    state.charBarColorAttributes.map { attrId ->
                        MaterialColors.getColor(context, attrId, 0)
                    }
                }
                val barData = BarData(data)
                // Bar labels and tap highlighting are turned off.
                barData.setDrawValues(false)
                barData.setHighlightEnabled(false)
                chart.data = barData
                chart.invalidate()
            }
            5 -> {
                val applied = value as Boolean
                fragment.filtersViewModel.setPriceFilterApplied(applied)
            }
            else -> {
                val filter = value as FilterStateModel
                fragment.viewModel.onFilterChanged(filter)
            }

        }
    }
}
