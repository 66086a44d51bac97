package binding

/**
 * R8 lambda group of the view-binding delegates' clear callbacks (d_2.Y's onClear); [kind] picks
 * the lambda. Only kind 13 is built: the empty callback, the same `{}` that the twin fragments pass
 * to d_2.Y directly (nothing to release when the binding is cleared).
 */
class ViewBindingCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        when (kind) {
            13 -> Unit
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
