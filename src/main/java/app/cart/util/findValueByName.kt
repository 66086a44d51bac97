package app.cart.util

import app.analytics8.AnalyticsProperty
import app.params.AnalyticsParameter

/**
 * Value, as text, of the first event parameter named [property]; elements that are not
 * [AnalyticsParameter]s are skipped. Throws NoSuchElementException when no parameter has that name.
 */
fun Iterable<*>.findValueByName(property: AnalyticsProperty): String =
    filterIsInstance<AnalyticsParameter>().first { it.parameterName == property }.value.toString()
