package app.compose.dispatch

// Content type lookup: every kind reads the item and reports no content type
class ListItemAccessor(
    val items: List<*>,
    val kind: Int
) : (Int) -> Any? {
    /**
     * The item is read only for its bounds check: an out-of-range index throws even though null is
     * returned.
     */
    override fun invoke(index: Int): Any? {
        when (kind) {
            0, 1, 2, 3, 4 -> items.get(index)
            else -> items.get(index)
        }
        return null
    }
}
