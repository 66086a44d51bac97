package results

/**
 * Receives the outcome of a dialog that was shown for a result (PresenterView's showDialog and
 * fetchItems): resumed or cancelled once the dialog produces an outcome.
 */
typealias ResultHandler = kotlinx.coroutines.CancellableContinuation<Any?>
