package toast

/**
 * The toasts queued for display across screens; cleared when the screen that queued them goes away.
 */
object ToastRegistry {
    val toasts: MutableList<Any> = mutableListOf()
}
