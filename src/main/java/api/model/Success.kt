/*
 * Carries a response of type RESULT as ApiResult's success case.
 */
package api.model

import com.jalnerio.data.apis.core.model.ApiResult

data class Success<RESULT>(
    val response: RESULT,
) : ApiResult<RESULT>()
