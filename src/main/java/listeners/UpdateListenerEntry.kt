package listeners

/**
 * One registered update listener: [valueProvider] gives the current value and [target] (an
 * updates.UpdateTarget) receives it on each notification.
 */
class UpdateListenerEntry(
    val valueProvider: () -> Any?,
    val target: Any?,
)
