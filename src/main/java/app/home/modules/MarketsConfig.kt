package app.home.modules

/**
 * List nesting state of SpanTreeRenderer while it renders a rich-text tree: whether a list is open
 * ([inList]), the item counter of each nesting level ([itemPositions], index = depth), whether the
 * innermost list is ordered ([ordered]) and the current nesting [depth].
 */
class MarketsConfig(
    var inList: Boolean,
    val itemPositions: ArrayList<Int>,
    var ordered: Boolean,
    var depth: Int,
)
