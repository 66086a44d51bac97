package com.jalnerio.data.apis.checkups

import VT.f_2
import annotations.Marker
import com.jalnerio.data.apis.checkups.model.response.OrderLinesResponse
import com.jalnerio.data.apis.core.model.ApiResult

/**
 * Network API for the diagnosis flow.
 */
interface CheckupsService {

    /**
     * Returns list of orderlines for diagnosis
     */
    @Marker
    @f_2("mobile-ws/diagnosis/orderlines")
    suspend fun getOrderLines(): ApiResult<OrderLinesResponse>
}
