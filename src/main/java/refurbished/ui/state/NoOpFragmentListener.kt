package refurbished.ui.state

/**
 * Listener that ignores the item it receives.
 */
object NoOpFragmentListener :
        kotlin.jvm.functions.Function1<@kotlin.ParameterName(name = "item") Any?, kotlin.Unit> {

    /**
     * Does nothing, for callers that require a listener but do not react to items.
     */
    override operator fun invoke(item: Any?) {
    }
}
