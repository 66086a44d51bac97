// Stand-in for the Garsatia device-fingerprint SDK's error type (com.garsatia.core.model.GarsatiaError),
// which no file holds: an exception with a message, as GarsatiaSDK builds it and the callbacks read it.
package com.garsatia.core.model

class GarsatiaError(message: String?) : Exception(message)
