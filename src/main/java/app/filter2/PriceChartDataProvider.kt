/*
 * Builds the price histogram shown above the price filter and passes the filter's other requests
 * straight to injected use cases. loadResults reads bucket counts from the scale facets and turns
 * them into twenty bars. Each bar gets a colour resource that marks whether it lies inside the
 * chosen minimum and maximum. The chart entries and the colour list are filled in step, so index i
 * of one always matches index i of the other.
 */
package app.filter2

import app.facet.FilterFacet
import app.facet.FilterScaleFacet
import app.pricechart.ChartData
import app.pricechart.LoadChartDataUseCase
import app.pricechart.LoadChartScaleLinesUseCase
import app.pricechart.PriceRangeFormatter
import app.pricechart.Tag
import app.pricefilter.PriceChartUiState
import app.pricefilter.ShowPriceState
import app.resources5.ResourceIds
import app.search8.SearchParams
import com.github.mikephil.charting.data.BarEntry as ChartEntry // the lost chart.ChartEntry: the chart's bar (PriceChartUiState's entries)
import pricerange.getXRangeForChart
import kotlin.ranges.IntRange

class PriceChartDataProvider(
  private val buildUiStateUseCase: PriceRangeFormatter,
  private val fetchPriceFilterUseCase: LoadChartScaleLinesUseCase,
  buildChartDataUiStateUseCase: Tag,
  private val fetchChartDataUseCase: LoadChartDataUseCase,
) : FilterGateway {

  // FilterGateway.loadResults (PriceRangeViewModel.requestRange, loadPriceData): the chart of the price scales.
  override suspend fun loadResults(
    searchParams: SearchParams,
    chartLinePoints: IntRange,
    selectedMin: Int,
    selectedMax: Int,
    facetValues: List<FilterScaleFacet>,
  ): PriceChartUiState? {
    // selectedXRange supplies both the per-bucket counts and the scale's maxValue, which sets the
    // bucket width below.
    val selectedXRange = facetValues.getXRangeForChart(chartLinePoints.last)

    val chartData = mutableListOf<ChartEntry>()
    val chartDataColor = mutableListOf<Int>()

    val chartBarSelected = ResourceIds.border_static_brand_mid
    val chartBarUnSelected = ResourceIds.border_static_default_low

    // The chart has one bar per index from 0 to 19; a failure keeps the bars built so far.
    runCatching {
      // A bucket id missing from the facet values still gets a bar. It has zero height and the
      // selected colour, so the chart always keeps twenty slots once the loop completes.
      repeat(20) { index ->
        val foundValue = selectedXRange.values.firstOrNull { it.id.toInt() == index }
        if (foundValue != null) {
          val xValue = foundValue.id.toFloat()
          val yValue = foundValue.count.toFloat()

          chartData += ChartEntry(xValue, yValue)

          // Each bar covers one twentieth of the scale. For example, a maxValue of 1000 gives a
          // unit of 50.
          val unit = (selectedXRange.scaleFacet.maxValue / 20)

          // With unit 50, selectedMin 100 and selectedMax 300, the test passes for indices 1
          // through 6. Index 0 fails because 0 < 50, and index 7 fails because 350 > 300, so the
          // bar just below the minimum is also highlighted.
          if (
            (selectedMin - unit <= unit * index) &&
            (unit * index <= selectedMax)
          ) {
            chartDataColor += chartBarSelected
          } else {
            chartDataColor += chartBarUnSelected
          }
        } else {
          chartData += ChartEntry(index.toFloat(), 0f)
          chartDataColor += chartBarSelected
        }
      }
    }

    // The list is empty only when the block threw before any bar was added. In that case the
    // caller gets null instead of an empty chart.
    return if (chartData.isNotEmpty()) {
      PriceChartUiState(chartData, chartDataColor)
    } else {
      null
    }
  }

  // FilterGateway.setPriceRange (PriceRangeViewModel.updateRange, loadPriceData): the fields' and slider's state.
  override suspend fun setPriceRange(
    searchParams: SearchParams,
    lowestPrice: Float,
    highestPrice: Float,
    medianPrice: Float?,
    selectedRange: IntRange,
  ): ShowPriceState =
    buildUiStateUseCase.buildPriceRange(
      lowestPrice,
      highestPrice,
      medianPrice,
      selectedRange,
    )

  /**
   * Loads the scale facet for these search parameters through the scale-lines use case, with no
   * extra handling.
   */
  override suspend fun applyFilter(
    searchParams: SearchParams,
  ): FilterFacet = fetchPriceFilterUseCase.loadChartScaleLines(searchParams)

  /**
   * Passes the search parameters unchanged to the chart-data use case.
   */
  override suspend fun sendRequest(
    searchParams: SearchParams,
  ): ChartData =
    fetchChartDataUseCase.loadChartData(searchParams)
}
