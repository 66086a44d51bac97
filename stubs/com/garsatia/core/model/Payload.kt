// Stand-in for the Garsatia device-fingerprint SDK's event payload (com.garsatia.core.model.Payload),
// which no file holds: the values GarsatiaSDK sets and reads on it (id, type, order id and the
// fingerprint attached before sending).
package com.garsatia.core.model

import kotlinx.serialization.Serializable

@Serializable
class Payload(
    var id: String? = null,
    var type: String? = null,
    var orderId: String? = null,
    var fingerprint: Fingerprint? = null,
)
