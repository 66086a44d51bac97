package app.care.orders

import collections.CarouselItems

// Reads the item at the given index; no content type is set for it.
internal class ItemAccessor(
    private val items: CarouselItems,
    private val kind: Int,
) : Function1<Int, Any?> {
    /**
     * Both kinds behave the same: they read the item, which fails for an out-of-range index, then
     * return null.
     */
    override fun invoke(index: Int): Any? {
        when (kind) {
            0 -> {
                items.get(index)
                return null
            }

            else -> {
                items.get(index)
                return null
            }
        }
    }
}
