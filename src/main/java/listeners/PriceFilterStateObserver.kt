package listeners

import android.view.View
import com.jalnerio.features.ecommerce.filter.edit.price.ui.FilterEditPriceFragment
import com.google.android.material.color.MaterialColors
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import app.cart.util.ScreenComposables
import app.filters.ui.FilterMetadataUiState
import app.filters.ui.FilterStateModel
import app.facet.FilterFacetSelected
import app.pricefilter.FilterEditPriceState
import app.pricefilter.PriceChartUiState
import app.pricefilter.ShowPriceState
import app.capture.ComposeHelpers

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
                // Only a price state touches the fields and the slider's thumbs; loading goes
                // through the fragment's progress binding, and other states keep the last values.
                if (state is ShowPriceState) {
                    ComposeHelpers.setTextIfChanged(binding.minValueTxt, state.selectedMinValue.toString())
                    ComposeHelpers.setTextIfChanged(binding.maxValueTxt, state.selectedMaxValue.toString())
                    // The slider's ends are the state's bounds (the chart's range), set first so that the
                    // thumbs are placed on them (LostPriceFilterStateObserver sets its slider the same way).
                    binding.slider.minValue = state.minValue
                    binding.slider.maxValue = state.maxValue
                    binding.slider.selectedMinValue = state.selectedMinValue
                    binding.slider.selectedMaxValue = state.selectedMaxValue
                }
            }
            1 -> {
                val event = value as FilterMetadataUiState
                // handleEvent: the filters sheet's toolbar metadata, written as the list screen's
                // pill writes it.
                ScreenComposables.updateFilterMetadata(fragment.filtersViewModel, event)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val values = value as List<FilterFacetSelected>
                // updateSelectedValues: the filters view model's setFilterList, which merges the
                // edited facets into the selection (as the single-choice screen's callback does).
                fragment.filtersViewModel.setFilterList(values)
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
                val chart = fragment.binding.seekBarChart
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
                // onFilterChanged: the price view model's applyState, its one FilterStateModel input.
                fragment.viewModel.applyState(filter)
            }

        }
    }
}
