/*
 * Loaded-content marker that carries the sections to display.
 */
package app.care.orders

import collections.CarouselItems

internal data class SuccessState(val sections: CarouselItems) : OrderDetailsMarker {
    override fun toString(): String = "Success(sections=$sections)"
}
