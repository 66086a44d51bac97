package pricestops

import app.facet.FilterScaleFacet

/**
 * The price scale to ask the first price question with: the smallest scale whose top value reaches
 * the reference price, else the largest scale. Throws NoSuchElementException on an empty list.
 */
fun List<FilterScaleFacet>.getPracticalQuestionsPriceStops(referencePriceForFirstQuestion: Int): FilterScaleFacet {
    val scales = sortedBy { it.scaleFacet.maxValue }
    return scales.firstOrNull { it.scaleFacet.maxValue >= referencePriceForFirstQuestion } ?: scales.last()
}
