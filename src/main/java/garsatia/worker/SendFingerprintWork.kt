/*
 * Supplies what is needed to send the inherited events as a fingerprint report through a
 * WorkManager worker: the network call, the worker's input data, the worker class, a work name and
 * run constraints. The call and the input data are both built from the same API key and events.
 */
package garsatia.worker

import androidx.work.Data
import com.garsatia.core.model.Events
import com.garsatia.core.repository.GarsatiaFingerprintWorker
import kotlinx.serialization.builtins.nullable
import network.RetrofitCall
import garsatia.GarsatiaReporter
import serialization.jsonFormat

internal class SendFingerprintWork(
    context: android.content.Context,
    private val apiKey: String?,
    endpointService: GarsatiaReporter
) : ReportEventToServer(context, apiKey, endpointService) {

    override fun createCall(): RetrofitCall<*>? {
        return endpointService.sendFingerprint("token $apiKey", events)
    }

    override fun buildInputData(): androidx.work.Data {
        // Events are encoded with a nullable serializer, so null events are stored as the JSON
        // text null under "Payload".
        val inputData = Data.Builder().putAll(mapOf(
            Pair("Api", apiKey),
            Pair(
                "Payload",
                jsonFormat.encodeToString(Events.serializer().nullable, events)
            )
        )).build()
        return inputData
    }

    override fun getWorkerClass(): Class<out androidx.work.ListenableWorker> {
        return GarsatiaFingerprintWorker::class.java
    }

    override fun getWorkName(): String {
        // The name is a fixed string, so every instance uses the same work name.
        return "GarsatiaSendFingerprint"
    }

    override fun getConstraints(): androidx.work.Constraints {
        // Only a connected network is required. No battery, charging, idle or storage condition
        // applies, and the empty set means there are no content-URI triggers.
        return androidx.work.Constraints(
            requiredNetworkType = androidx.work.NetworkType.CONNECTED,
            requiresBatteryNotLow = false,
            requiresCharging = false,
            requiresDeviceIdle = false,
            requiresStorageNotLow = false,
            contentTriggerUpdateDelayMillis = -1L,
            contentTriggerMaxDelayMillis = -1L,
            contentUriTriggers = emptySet()
        )
    }
}
