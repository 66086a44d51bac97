package app.pricechart

import android.content.res.Resources
import app.model7.Price2
import app.pricefilter.ShowPriceState
import app.pricing.usecases.GetCurrencySymbolUseCase
import app.pricing.usecases.GetCurrencyCodeUseCase
import app.resources10.StringResourceIds
import kotlin.math.roundToInt

class PriceRangeFormatter(
    private val res: Resources,
    private val getCurrency: GetCurrencyCodeUseCase,
    private val getCurrencySymbol: GetCurrencySymbolUseCase // DependencyFactories kind 1 passes the interface
) : BaseViewModel2 {
    /**
     * Returns both the full chart bounds and the rounded selection, so the UI can draw the track
     * and the thumbs from one state.
     */
    suspend fun buildPriceRange(
        selectedMinValue: Float,
        selectedMaxValue: Float,
        averagePrice: Float?,
        chartRange: IntRange,
    ): ShowPriceState {
        val currencyCode = getCurrency.fetchCurrencyCode()
        // The selected minimum never goes below the chart's lower bound.
        // Guess: the lost toRoundedInt(Float): Int is kotlin.math.roundToInt, going by its name and
        // types alone.
        val showedLowestValue: Int = maxOf(
            a = selectedMinValue.roundToInt(),
            b = chartRange.first
        )
        // The selected maximum never goes above the chart's upper bound.
        val showedHighestValue: Int = minOf(
            a = selectedMaxValue.roundToInt(),
            b = chartRange.last
        )
        // True as soon as either end differs from the chart bounds, e.g. range 0..500 with
        // selection 0..480 gives true.
        val areRangeValuesModified: Boolean =
            showedLowestValue != chartRange.first || showedHighestValue != chartRange.last
        val lowestLabel =
            res.getString(
                StringResourceIds.shop_search_filter_price_min_title,
                getCurrencySymbol.getCurrencySymbol()
            )
        val highestLabel =
            res.getString(
                StringResourceIds.shop_search_filter_price_max_title,
                getCurrencySymbol.getCurrencySymbol()
            )

        // No average price means no average title; the amount is formatted with zero decimal
        // places.
        val averageLabel: String? = averagePrice?.let { price ->
            res.getString(
                StringResourceIds.shop_search_filter_price_average_title,
                Price2(price.toDouble(), currencyCode).formatAmount(0, 0)
            )
        }

        // Guess: areRangeValuesModified fills showDeleteButton, the one Boolean in the same place of
        // ShowPrice's parameter list.
        return ShowPriceState(
            minTitle = lowestLabel,
            minValue = chartRange.first,
            selectedMinValue = showedLowestValue,
            maxTitle = highestLabel,
            maxValue = chartRange.last,
            selectedMaxValue = showedHighestValue,
            averageTitle = averageLabel,
            showDeleteButton = areRangeValuesModified
        )
    }
}
