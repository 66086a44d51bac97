package skeleton

/**
 * A loading placeholder laid over a view while its content loads.
 */
interface Skeleton {
    fun show()

    fun hide()
}
