/*
 * Pairs the price chart's data list with its bar color attributes.
 */
package app.pricefilter

import app.pricechart.ChartData

data class FilterEditPriceChartUiState(val chartData: ArrayList<ChartData>, val charBarColorAttributes: ArrayList<Any>)
