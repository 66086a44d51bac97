package app.compose

/**
 * How a shown toast ended; the toast's continuation is resumed with it.
 */
enum class ToastResult {
    Dismissed,
    ActionPerformed,
}
