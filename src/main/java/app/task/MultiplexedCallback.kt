/*
 * Holds one target object and an integer kind, and routes each callback interface it implements to
 * that target after casting it to the type that kind expects. Methods such as matches, apply,
 * buildItems, frameIndexAt and the listener callbacks ignore kind and rely on the target's type
 * alone, while c, d, execute and attachCompleter branch on kind and send all unlisted values to a
 * default branch. A kind that does not match the target's runtime type fails only when the
 * callback fires, with a ClassCastException from the cast. The heaviest paths are a gzipped JSON
 * POST with status mapping, and SQLite transactions that prune, report or reschedule stored
 * events.
 */
package app.task

import app.auth.flow.AuthActionHandler
import app.callbacks.CallbackSource
import app.cart.sync.ComposeRenderer
import app.capture.ImageCounterHolder
import app.capture.request.CaptureError
import app.capture.request.PendingCapture
import app.checks.Preconditions
import app.collections.ItemList
import app.collections.ListUtils
import app.concurrent.FutureResult
import app.dispatch4.LambdaDispatcher
import app.logging.LogTags
import app.logging.util.BaseLogger
import app.media3.FrameInfo
import app.media3.TimeConverter
import app.media3.util.TimeUtils
import app.metrics.NavDeepLinkBuilder
import app.permission.ArgsHolder
import app.semantics.DispatchingLambda
import app.support2.ContentComposables
import app.support5.CarouselIndicatorListener
import app.support5.ItemListFactory
import app.support5.SelectionItem
import app.tasks.TaskRunnable
import app.tasks2.CompleterResolver
import app.transport.TransportBackend
import app.transport.TransportRequest
import app.transport.context.TransportContext
import app.transport.json.EncodeConfig
import app.transport.json.Encoder
import app.transport.metrics.DropReason
import app.transport.metrics.DroppedEvents
import app.transport.model.ReaderResult
import app.transport.response.BackendResponse
import app.transport.scheduling.TimeoutTask
import app.transport.scheduling.TransportJob
import app.transport.scheduling.TransportSession
import app.transport.store.DbHelper
import app.transport.sync.GuardedWork
import app.transport.util.PriorityMapper
import app.ui.factory.ResultHolder
import app.util3.AppUtils
import app.work.AsyncTransform
import app.work.CoroutineLauncher
import camera.preview.CameraSessionHolder
import camera.preview.CaptureConfigHolder
import camera.preview.CompletionHolder
import camera.preview.ImageRef
import camera.preview.ItemRef
import camera.preview.Logger2
import camera.preview.PostCaptureHolder
import camera.preview.PreCaptureHolder
import camera.preview.PrecaptureTrigger
import camera.preview.ScreenFlashCallback
import camera.preview.StillCaptureRunner
import camera.preview.SuspendBoundaryFrame
import format.Format
import format.FormatGroup
import androidx.camera.core.impl.X_2
import androidx.camera.core.impl.Y
import androidx.fragment.app.n0_2
import androidx.camera.core.ImageCaptureException
import androidx.concurrent.futures.b_2
import android.app.Activity
import android.app.SharedElementCallback
import android.content.IntentSender
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.EncodingException
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.Intrinsics

/**
 * Kind and target are stored as given, with no check at construction; each method casts target
 * lazily, so one instance can serve only the interfaces whose branch matches its target.
 */
class MultiplexedCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : StateMatcher, n0_2, OnCompleteListener<Any?>, ItemListFactory, TimeConverter, CompleterResolver,
    AsyncTransform, X_2, GuardedWork, ICardListener, OnSuccessListener<Any?>, OnFailureListener {

    /**
     * Fixes kind at 12 so attachCompleter takes the branch that submits work to the
     * StillCaptureRunner passed here.
     */
    constructor(configHolder: CaptureConfigHolder?, runner: StillCaptureRunner?) : this(12, runner)

    /**
     * Returns 1 only when the state's key equals the format's primary key or its secondary key and
     * the state also accepts the format with the flag false; for example, a matching secondary key
     * with accepts returning false still gives 0.
     */
    override fun matches(suggestionState: Any?): Int {
        val state = suggestionState as AddressFormState
        val format = target as Format
        val profile = format.primaryKey
        val country = state.key
        return if (country == profile || country == FormatKeys.secondaryKey(format)) {
            if (state.accepts(format, false)) 1 else 0
        } else {
            0
        }
    }

    /**
     * A null or false flag returns the shared immediate-null future without touching the camera;
     * only true registers a listener and builds a timed future.
     */
    override fun apply(it: Any?): FutureResult {
        val previewAllowed = it as Boolean?
        val target = this.target as CaptureConfigHolder
        return if (previewAllowed == true) {
            val timeoutMs = target.timeoutNanos
            val flash = ItemRef(1)
            // Conversion truncates, so a timeout of 1,500,000 ns becomes 1 ms and anything under
            // 1,000,000 ns becomes 0 ms.
            val millis = TimeUnit.NANOSECONDS.toMillis(timeoutMs)
            val frame = SuspendBoundaryFrame(flash)
            val executor = target.cameraControl
            // The frame is added as a result listener on the camera control, so that control can
            // deliver capture results to it while its future is pending.
            executor.addResultListener(frame)
            val runnable = TaskRunnable(executor, 18, frame)
            val result = frame.future
            // The follow-up runnable is attached to the underlying future and runs on the
            // control's executor once that future finishes, whether it succeeds or fails.
            result.delegate.addListener(runnable, executor.executor)
            AppUtils.wrapFuture(TimeoutTask(result, target.scheduler, millis, 3))
        } else {
            CoroutineLauncher.immediateNull
        }
    }

    /**
     * Builds one SelectionItem per entry of the group, pairing index n with faceDetectModes[n]; an
     * empty group yields an empty list, null arguments throw through the non-null assertions, and
     * a modes array shorter than the group throws ArrayIndexOutOfBoundsException.
     */
    override fun buildItems(i: Int, files: FormatGroup?, faceDetectModes: IntArray?): ItemList {
        val builder = ListUtils.builder()
        for (index in 0 until files!!.length) {
            val position = faceDetectModes!![index]
            val target = target as CarouselIndicatorListener
            builder.add(SelectionItem(i, files, index, target, position))
        }
        return builder.build()
    }

    /**
     * Kind 1 passes only the bundle to a DispatchingLambda; every other kind passes both the
     * string and the bundle to an AuthActionHandler, with no null checks on that path.
     */
    override fun c(logEncodeNs: Bundle?, result: String?) {
        when (kind) {
            1 -> {
                // Both arguments are checked here, so kind 1 throws if either is null, even though
                // the string is never used afterwards.
                Intrinsics.checkNotNullParameter(result, "<unused var>")
                Intrinsics.checkNotNullParameter(logEncodeNs, "result")
                (target as DispatchingLambda).invoke(logEncodeNs)
            }
            else -> (target as AuthActionHandler).invoke(result, logEncodeNs)
        }
    }

    /**
     * Handles a newly available image source in one of three ways chosen by kind: queue the image,
     * count it, or deliver it to a pending capture.
     */
    override fun d(firstFrameFileDescriptor: Y?) {
        when (kind) {
            17 -> {
                val target = target as ImageRef
                try {
                    // A non-null result is queued in the target's buffer; a null result is dropped
                    // silently, and an IllegalStateException is logged and swallowed, so callers
                    // never see a failure.
                    val image = firstFrameFileDescriptor!!.b()
                    if (image != null) {
                        target.buffer.enqueue(image)
                    }
                } catch (e: IllegalStateException) {
                    ContentComposables.logError(
                        "ZslControlImpl",
                        "Failed to acquire latest image IllegalStateException = ${e.message}"
                    )
                }
            }

            26 -> {
                val target = target as ImageCounterHolder
                // The count is raised under the target's lock so concurrent callbacks cannot lose
                // increments; handleImage then runs outside the lock.
                synchronized(target.lock) {
                    target.imageCount += 1
                }
                target.handleImage(firstFrameFileDescriptor)
            }

            else -> {
                // On success the image is delivered and the method returns early; a null image or
                // an IllegalStateException instead reports a CaptureError for the current
                // PendingCapture, with the exception as cause only in the second case, and nothing
                // is reported when no request is pending.
                val target = target as ResultHolder
                try {
                    val image = firstFrameFileDescriptor!!.b()
                    if (image != null) {
                        target.deliverImage(image)
                        return
                    }
                    val holder = target.currentRequest as PendingCapture?
                    if (holder != null) {
                        target.onError(
                            CaptureError(
                                holder.requestId,
                                ImageCaptureException("Failed to acquire latest image", null)
                            )
                        )
                    }
                } catch (e2: IllegalStateException) {
                    val holder = target.currentRequest as PendingCapture?
                    if (holder != null) {
                        val error =
                            CaptureError(holder.requestId, ImageCaptureException("Failed to acquire latest image", e2))
                        target.onError(error)
                    }
                }
            }
        }
    }

    /**
     * Sends a gzipped JSON POST and turns every outcome into a BackendResponse: 500 for connection
     * or host failures, 400 for encoding or write failures, the Location URL for 301, 302 and 307,
     * the bare status for any other non-200 code, and the parsed wait time for 200.
     */
    @Throws(IOException::class)
    fun sendRequest(request: Any?): BackendResponse {
        val transportRequest = request as TransportRequest
        val executor = target as TransportBackend
        val requestUrl = transportRequest.url
        val message = "TRuntime." + "CctTransportBackend"
        // Level 4 is Log.INFO, so the request URL is logged only when that tag is loggable at info
        // level.
        if (Log.isLoggable(message, 4)) {
            Log.i(message, String.format("Making request to: %s", requestUrl))
        }
        val url = transportRequest.url
        val transportWithContext = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        transportWithContext.setConnectTimeout(30000)
        transportWithContext.setReadTimeout(executor.readTimeout)
        transportWithContext.setDoOutput(true)
        // Redirects are not followed automatically, so 3xx responses reach the branch below and
        // the caller receives the Location URL.
        transportWithContext.setInstanceFollowRedirects(false)
        transportWithContext.setRequestMethod("POST")
        transportWithContext.setRequestProperty(
            "User-Agent",
            "datatransport/3.3.0 android/"
        )
        transportWithContext.setRequestProperty("Content-Encoding", "gzip")
        transportWithContext.setRequestProperty("Content-Type", "application/json")
        transportWithContext.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = transportRequest.apiKey
        if (apiKey != null) {
            transportWithContext.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream before the connection stream, so the
            // gzip trailer is written before the body is considered complete.
            transportWithContext.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    val level = executor.dataEncoder
                    val extras = transportRequest.body
                    val output = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val logConfiguration = level.config as EncodeConfig
                    val encoder =
                        Encoder(
                            output,
                            logConfiguration.objectEncoders,
                            logConfiguration.valueEncoders,
                            logConfiguration.fallbackEncoder,
                            logConfiguration.ignoreNullValues
                        )
                    encoder.encodeObject(extras)
                    encoder.finish()
                    // The BufferedWriter itself is never closed, so this flush is what pushes
                    // buffered characters into the gzip stream before it closes.
                    encoder.writer.flush()
                }
            }
        } catch (e2: ConnectException) {
            ComposeRenderer.logError(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e2
            )
            return BackendResponse(500, null, 0L)
        } catch (e4: UnknownHostException) {
            ComposeRenderer.logError(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e4
            )
            return BackendResponse(500, null, 0L)
        } catch (e: EncodingException) {
            ComposeRenderer.logError(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e
            )
            return BackendResponse(400, null, 0L)
        } catch (e3: IOException) {
            ComposeRenderer.logError(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e3
            )
            return BackendResponse(400, null, 0L)
        }
        // Reading the status code waits for the response headers; exceptions thrown from here on
        // are not caught and reach the caller as IOException.
        val responseCode = transportWithContext.getResponseCode()
        val message2 = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(message2, 4)) {
            Log.i(message2, String.format("Status Code: %d", responseCode))
        }
        val type = transportWithContext.getHeaderField("Content-Type")
        ComposeRenderer.logFormatted("CctTransportBackend", type, "Content-Type: %s")
        val getHeaderField = transportWithContext.getHeaderField("Content-Encoding")
        ComposeRenderer.logFormatted("CctTransportBackend", getHeaderField, "Content-Encoding: %s")
        // Only these three redirect codes are recognised; for example, 308 falls through and
        // returns BackendResponse(308, null, 0).
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val header = transportWithContext.getHeaderField("Location")
            // A missing or malformed Location header makes the URL constructor throw
            // MalformedURLException, which propagates out of this method.
            return BackendResponse(responseCode, URL(header), 0L)
        }
        if (responseCode != 200) {
            return BackendResponse(responseCode, null, 0L)
        }
        val uRLConnection = transportWithContext.inputStream
        return uRLConnection.use { inputStream ->
            val stream = if ("gzip" == transportWithContext.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            stream.use {
                val unmarshal =
                    ReaderResult.parse(BufferedReader(InputStreamReader(it))).waitMillis
                BackendResponse(responseCode, null, unmarshal)
            }
        }
    }

    /**
     * Kinds 18, 19 and 20 run database maintenance on the target's store, and any other kind
     * reschedules every transport context that still has events; only kinds 19 and 20 return a
     * value.
     */
    override fun execute(): Any? {
        val target = target
        when (kind) {
            18 -> {
                val database = (target as TransportSession).store as DbHelper
                val db = database.openDatabase()
                // Each branch marks the transaction successful only after all its statements run,
                // and ends it in finally, so an exception anywhere rolls back every change.
                db.beginTransaction()
                try {
                    // Clearing the dropped-event rows and stamping the upload time share one
                    // transaction, so neither change persists without the other.
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The current wall-clock time is concatenated into the SQL as a numeric
                    // literal, not bound as an argument.
                    db.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + database.wallClock.getTime()
                    )
                        .execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return null
            }

            19 -> {
                val UseCase = target as DbHelper

                val registry = DroppedEvents.emptyCount
                val builder = NavDeepLinkBuilder()
                builder.timeWindow = null
                val countries = ArrayList<Any>()
                builder.entries = countries
                builder.globalState = null
                builder.namespace = ""
                val map = HashMap<Any, Any>()
                val db = UseCase.openDatabase()
                db.beginTransaction()
                try {
                    // The cursor over every dropped-event row is read through a CallbackSource
                    // that shares the map and builder created above, and its result is cast to
                    // DroppedEvents.
                    val droppedEvents = DbHelper.withCursor(
                        db.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        CallbackSource(UseCase, map, builder, 8)
                    ) as DroppedEvents
                    db.setTransactionSuccessful()
                    // Returning inside try still runs endTransaction in finally, which commits
                    // because the transaction was already marked successful.
                    return droppedEvents
                } finally {
                    db.endTransaction()
                }
            }

            20 -> {
                val eventLimiter = target as DbHelper

                // Worked example: with a clock of 10,000,000 ms and a max age of 7,000,000 ms, the
                // cutoff is 3,000,000, so events timestamped before that are counted and then
                // deleted.
                val cutoff = eventLimiter.wallClock.getTime() - eventLimiter.config.maxAgeMs
                val db = eventLimiter.openDatabase()
                db.beginTransaction()
                try {
                    val args = arrayOf<String?>(cutoff.toString())
                    // Old events are grouped by transport name so each name gets one drop record
                    // with its count and the MESSAGE_TOO_OLD reason.
                    val rawQuery =
                        db.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        )
                    try {
                        while (rawQuery.moveToNext()) {
                            eventLimiter.recordDropped(
                                rawQuery.getInt(0),
                                DropReason.MESSAGE_TOO_OLD,
                                rawQuery.getString(1)
                            )
                        }
                    } finally {
                        // The cursor is closed in finally so it is released even if recording a
                        // drop throws.
                        rawQuery.close()
                    }
                    // The delete reuses the same cutoff argument inside the same transaction, so
                    // the rows deleted are the rows just counted; the deleted row count is
                    // returned.
                    val delete = db.delete(
                        "events",
                        "timestamp_ms < ?",
                        args
                    )
                    db.setTransactionSuccessful()
                    return delete
                } finally {
                    db.endTransaction()
                }
            }

            else -> {
                val jobHandlingSyncTask = target as TransportJob

                val contexts = (jobHandlingSyncTask.store as DbHelper).openDatabase().run {
                    beginTransaction()
                    try {
                        val list: ArrayList<TransportContext>
                        // The join with events keeps only contexts that have at least one stored
                        // event, and distinct removes duplicates caused by contexts with several
                        // events.
                        val cursor =
                            rawQuery(
                                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                                arrayOf<String>()
                            )
                        try {
                            list = ArrayList()
                            while (cursor.moveToNext()) {
                                val builder = TransportContext.builder()
                                builder.setBackendName(cursor.getString(1))
                                builder.priority = PriorityMapper.fromValue(cursor.getInt(2))
                                val extras = cursor.getString(3)
                                // Stored extras are Base64 text decoded with flag 0,
                                // Base64.DEFAULT; a null column stays null instead of becoming an
                                // empty array.
                                builder.extras = if (extras == null) null else Base64.decode(extras, 0)
                                list.add(builder.build())
                            }
                        } finally {
                            cursor.close()
                        }
                        setTransactionSuccessful()
                        list
                    } finally {
                        endTransaction()
                    }
                }
                // Scheduling runs only after the read transaction has ended, so the scheduler is
                // never called while that transaction is open.
                val iterator = contexts.iterator()
                while (iterator.hasNext()) {
                    val context = iterator.next()
                    jobHandlingSyncTask.scheduler.schedule(context, 1, false)
                }
            }
        }
        return null
    }

    fun onElementsReady() {
        (target as SharedElementCallback.OnSharedElementsReadyListener).onSharedElementsReady()
    }

    /**
     * Scales the time by the sample rate, divides by 1,000,000 and clamps the result into the
     * valid index range; for example, 2,000,000 at rate 30 gives 60, which becomes 49 when
     * totalSamples is 50.
     */
    override fun frameIndexAt(relativeTimeMs: Long): Long {
        val target = target as FrameInfo
        return TimeUtils.clamp((relativeTimeMs * target.sampleRate) / 1000000, 0L, target.totalSamples - 1)
    }

    /**
     * Each kind either hands the completer to the target or posts work that will use it, then
     * returns a fixed label naming that operation; only the default label includes the target's
     * string form.
     */
    override fun attachCompleter(completer: b_2?): Any {
        when (kind) {
            8 -> {
                val target = target as CameraSessionHolder
                val runnable = TaskRunnable(target, 12, completer)
                target.executor.execute(runnable)
                return "updateSessionConfigAsync"
            }

            10 -> {
                val target = target as PreCaptureHolder
                target.control.meteringControl.triggerPrecapture(completer)
                // The precapture flag is set after the trigger call, so it stays false if
                // triggerPrecapture throws.
                target.state.precaptureTriggered = true
                return "AePreCapture"
            }

            11 -> {
                val target = target as PostCaptureHolder
                val listener = target.camera
                // Post-capture runs synchronously on the calling thread before the completer is
                // used, and a null completer throws at the non-null assertion.
                listener.captureControl.postCapture()
                completer!!.a(null)
                return "invokePostCaptureFuture"
            }

            12 -> {
                val target = target as StillCaptureRunner
                val runnable = Logger2(completer, 0)
                target.submit(runnable)
                return "submitStillCapture"
            }

            14 -> {
                val target = target as SuspendBoundaryFrame
                // The completer is only stored here, so the frame itself must finish it later.
                target.completer = completer
                return "waitFor3AResult"
            }

            15 -> {
                val target = target as AtomicReference<Any?>
                val runnable = ScreenFlashCallback(0, completer)
                // Setting the reference replaces any callback stored earlier, so only the latest
                // one stays reachable through it.
                target.set(runnable)
                return "OnScreenFlashUiApplied"
            }

            16 -> {
                val target = target as PrecaptureTrigger
                val runnable = TaskRunnable(
                    target,
                    19,
                    completer
                )
                target.executor.execute(runnable)
                return "triggerAePrecapture"
            }

            else -> {
                val target = target as CompletionHolder
                target.completer = completer
                return "RequestCompleteListener[$target]"
            }
        }
    }

    override fun onCardUpdate() {
        BaseFeedCardView.h(target as BaseFeedCardView)
    }

    override fun onComplete(task: Task<Any?>) {
        (target as ArgsHolder).complete(task)
    }

    /**
     * Only ResolvableApiException is acted on; any other failure returns without logging or
     * feedback.
     */
    override fun onFailure(exception: Exception) {
        val target = target as Activity
        if (exception !is ResolvableApiException) {
            return
        }
        try {
            val pendingIntent = exception.a.c
            if (pendingIntent != null) {
                Preconditions.checkNotNull(pendingIntent)
                // Request code 100 lets the activity's onActivityResult recognise the result of
                // this resolution flow.
                target.startIntentSenderForResult(
                    pendingIntent.intentSender,
                    100,
                    null,
                    0,
                    0,
                    0
                )
            }
        } catch (e: IntentSender.SendIntentException) {
            // A failure to launch the resolution intent is only logged, so the activity gets no
            // result for request code 100.
            BaseLogger.log(LogTags.general, e)
        }
    }

    override fun onSuccess(p1: Any?) {
        (target as LambdaDispatcher).invoke(p1)
    }
}
