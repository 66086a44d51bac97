package com.garsatia.core.callback

import com.garsatia.core.model.GarsatiaError
import com.garsatia.core.model.ResponsePayload

/**
 * A callback specifically for operations which require a web request.
 */
abstract class GarsatiaRequestCallback {
    /**
     * Callback which is called upon successful completion of a Garsatia operation.
     *
     * @param response may or may not be empty depending on the operation. Changing/Updating data
     * don't usually provide any response data on success.
     */
    abstract fun success(vararg response: ResponsePayload)

    /**
     * Callback which is called upon failure of a Garsatia operation.
     *
     * @param error cause of the error.
     */
    abstract fun failure(error: GarsatiaError)
}
