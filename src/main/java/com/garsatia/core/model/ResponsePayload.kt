package com.garsatia.core.model

/**
 * This class, "ResponsePayload," holds information related to a response.
 *
 * @param libVer Represents the version of a library associated with the response. It defaults to an empty string.
 * @param appVer Represents the version of the application associated with the response. It defaults to an empty string.
 * @param deviceId Represents the identifier for the device. It defaults to an empty string.
 * @param customerId Represents the ID of the customer.
 *                   It defaults to null.
 * @param tempCustomerId Represents a temporary ID assigned to the customer.
 *                       It defaults to null.
 * @param fingerprint  Represents a fingerprint associated with the response.
 *                     It defaults to null.
 * @param eventType  Represents the type of event.
 *                   It defaults to null.
 *
 */
data class ResponsePayload(
    val libVer: String = "",
    val appVer: String = "",
    val deviceId: String = "",
    val customerId: String? = null,
    val tempCustomerId: String? = null,
    val fingerprint: Fingerprint? = null,
    val eventType: String? = null
)
