/*
 * Runs one of three jobs, chosen by kind. Kind 0 passes the given byte stream to
 * CardScheme.fromStreamSync. Kind 1 drains a HeartbeatController's stored heartbeats into one
 * compressed text payload. Any other kind hands out the next alarm manager id kept in a
 * WorkDatabase. The payload is cast to whatever type the chosen kind needs, so a mismatched pair
 * fails with a ClassCastException. The heartbeat work runs entirely inside the controller's
 * monitor.
 */
package app.background

import android.util.Base64OutputStream
import app.core2.HeartbeatController
import app.core2.HeartbeatStorage
import app.util.ext.Preference
import app.util5.MultiDelegate
import androidx.work.impl.WorkDatabase
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.Callable
import java.util.zip.GZIPOutputStream
import org.json.JSONArray
import org.json.JSONObject

/**
 * A [Callable] which parses a composition stream, builds the encoded heartbeat payload or hands
 * out the next alarm manager id.
 */
class HeartbeatPayloadCallable(val kind: Int, val payload: Any) : Callable<Any> {
    override fun call(): Any {
        when (kind) {
            0 -> return CardScheme.fromStreamSync(payload as ByteArrayInputStream, null)
            1 -> {
                val argument = payload as HeartbeatController
                synchronized(argument) {
                    val heartbeats = argument.storageProvider.get() as HeartbeatStorage
                    val allHeartbeats = heartbeats.getAllHeartbeats()
                    // Stored heartbeats are deleted right after being read, while the lock is
                    // still held, so another call of this method on the same controller cannot
                    // pick up the same entries.
                    heartbeats.deleteAllHeartbeats()
                    val heartbeatsJson = JSONArray()
                    for (index in 0 until allHeartbeats.size) {
                        val singleDateHeartbeat = allHeartbeats[index]
                        val heartbeat = JSONObject()
                        heartbeat.put("agent", singleDateHeartbeat.userAgent)
                        heartbeat.put("dates", JSONArray(singleDateHeartbeat.dates))
                        heartbeatsJson.put(heartbeat)
                    }
                    val payload = JSONObject()
                    payload.put("heartbeats", heartbeatsJson)
                    // The result looks like
                    // {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}; with nothing
                    // stored, the array is empty and the payload is still encoded.
                    payload.put("version", "2")

                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // Flags 11: URL-safe, no padding, no line wraps.
                    Base64OutputStream(byteArrayOutputStream, 11).use { base64OutputStream ->
                        GZIPOutputStream(base64OutputStream).use { gzipOutputStream ->
                            gzipOutputStream.write(
                                payload.toString().toByteArray(charset("UTF-8"))
                            )
                        }
                    }
                    // This is read only after both use blocks have closed, because closing flushes
                    // the gzip trailer and the final base64 characters into the buffer; the string
                    // is base64 of gzipped JSON.
                    return byteArrayOutputStream.toString("UTF-8")
                }
            }
            else -> {
                val delegate = payload as MultiDelegate
                val db = delegate.target as WorkDatabase

                // If the max id has been reached, reset to 0 otherwise increment the current id by 1.
                val id = db.d().getLongValue("next_alarm_manager_id")
                val nextId = if (id != null) id.toInt() else 0
                    val jobId = if (nextId == Int.MAX_VALUE) 0 else nextId + 1
                    db.d().insertPreference(Preference(jobId.toLong(), "next_alarm_manager_id"))
                // The id that was read is returned, not the stored one: stored 5 returns 5 and
                // stores 6, and nothing stored returns 0 and stores 1.
                val result = nextId
                return result
            }
        }
    }
}
