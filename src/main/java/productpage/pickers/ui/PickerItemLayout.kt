package productpage.pickers.ui

/**
 * How a picker lays out its options: one per line (processors) or three per line.
 */
enum class PickerItemLayout {
    FULL_WIDTH,
    THREE_PER_LINE,
}
