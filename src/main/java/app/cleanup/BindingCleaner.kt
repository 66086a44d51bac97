package app.cleanup

/**
 * Runs when a fragment's view binding is released; the kind number selects the compiled lambda.
 * ASSUMED: a plain view binding needs no extra cleaning.
 */
class BindingCleaner(val kind: Int) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
    }
}
