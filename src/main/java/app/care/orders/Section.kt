/*
 * Pairs a section header with the carousel items listed under it.
 */
package app.care.orders

import collections.CarouselItems

internal data class Section(
    val header: SectionHeader,
    val items: CarouselItems,
)
