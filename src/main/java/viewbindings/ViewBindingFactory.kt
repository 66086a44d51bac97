package viewbindings

/**
 * R8 lambda group of a view-binding delegate's clear callback (d_2.Y's onClear); [kind] picks the
 * lambda. Only kind 18 is built (SearchCategoryFragment's binding). Guess: no file shows what kind
 * 18 does when the binding is cleared, so it does nothing (as the empty kind 13 of
 * binding.ViewBindingCallback).
 */
class ViewBindingFactory(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        when (kind) {
            18 -> Unit
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
