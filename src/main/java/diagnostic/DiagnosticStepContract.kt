package diagnostic

/**
 * A diagnostic test model whose run can be started from its screen.
 */
interface DiagnosticStepContract {
    fun start()
}
