package com.jalnerio.data.apis.web

import VT.f_2
import VT.t_2
import api.EndpointMarker
import com.jalnerio.data.apis.core.model.ApiResult

interface WebService {

    /**
     * Calls the web gateway with the given href as a query parameter; the result carries no body,
     * only success or failure.
     */
    @EndpointMarker
    @f_2("mobile-ws/web/gateway")
    suspend fun gateway(
        @t_2("href") href: String
    ): ApiResult<Unit>
}
