package com.garsatia.core.callback

import com.garsatia.core.model.GarsatiaError

/**
 * Callback Class which needs to be implemented to handle the result of an operation.
 *
 * @param T expected result type
 */
abstract class GarsatiaCallback<T> {
    /**
     * Callback to receive a success notification on the result of an operation.
     *
     * @param result result which may have been returned by the operation if any.
     */
    abstract fun success(result: T? = null)

    /**
     * Callback to receive a failure notification on the result of an operation.
     *
     * @param error error which caused the operation to fail.
     */
    abstract fun failure(error: GarsatiaError)
}
