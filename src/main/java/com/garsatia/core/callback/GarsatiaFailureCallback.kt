package com.garsatia.core.callback

/**
 * Callback Class specifically to listen to failures.
 *
 * @param T expected result type
 */
abstract class GarsatiaFailureCallback<T> : GarsatiaCallback<T>() {
    /**
     * Failure-only listeners ignore success, so subclasses implement failure alone.
     */
    override fun success(result: T?) {}
}
