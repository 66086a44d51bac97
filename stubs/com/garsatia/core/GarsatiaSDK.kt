// Stand-in for the Garsatia device-fingerprint SDK's entry point (com.garsatia.core.GarsatiaSDK), which
// no registry serves here (the app's decompiled copy needs the SDK's lost internals and is kept out of
// the build). Only the members the app calls. There is no SDK behind it: no instance is ever created
// (createInstance reports a failure and returns null), so no device id and no fingerprint exist.
package com.garsatia.core

import android.app.Application
import com.garsatia.core.callback.GarsatiaCallback
import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.model.GarsatiaError

class GarsatiaSDK private constructor() {

    companion object {
        private const val UNAVAILABLE = "Garsatia SDK is not available in this build"

        /** Nothing is stored, so there is nothing to clear. */
        fun cleanup(callback: GarsatiaCallback<String>? = null) {
            callback?.success(null)
        }

        fun createInstance(
            application: Application,
            apiKey: String,
            referrer: String? = null,
            deviceId: String? = null,
            callback: GarsatiaCallback<GarsatiaSDK>? = null,
        ): GarsatiaSDK? {
            callback?.failure(GarsatiaError(UNAVAILABLE))
            return null
        }
    }

    fun getDeviceId(): String? = null

    fun trackFingerprint(callback: GarsatiaRequestCallback? = null) {
        callback?.failure(GarsatiaError(UNAVAILABLE))
    }
}
