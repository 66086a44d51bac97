// Stand-in for the Garsatia device-fingerprint SDK's event batch (com.garsatia.core.model.Events),
// which no file holds: the payloads sent in one request, as GarsatiaSDK builds it
// (Events(arrayOf(payload))), the workers serialize it and GarsatiaApiClient reads its first payload.
package com.garsatia.core.model

import kotlinx.serialization.Serializable

@Serializable
class Events(val events: Array<Payload>)
