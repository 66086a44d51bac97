/*
 * Wraps a thrown error as the failing case of ApiResult<Nothing>.
 */
package api.model

import com.jalnerio.data.apis.core.model.ApiResult

data class Failure(
    val error: Throwable,
) : ApiResult<Nothing>()
