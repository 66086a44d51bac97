/*
 * Each instance holds a kind number and two untyped slots, data and extra, which each role reads
 * back by casting. The pairs are a SearchIndexName with its IndexEndpoint, a shared ParameterSet
 * with an OutputFormat, caption formats with a parallel array of track outputs, or a SourceHolder
 * with an EventDispatcherHost for media load events. Every load-event callback first passes its
 * ids through resolveMediaPeriodId and drops the event when that returns null. onSuccess and
 * onFailure branch on kind, with 0 handled apart from all other values. Each accessor assumes the
 * slots were filled for its role, and a mismatch fails at the cast.
 */
package app.media2

import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.os.Handler
import android.util.Pair
import androidx.camera.core.ProcessingException
import app.background.OutputFormat
import app.cart.util.CommonUtilsKt
import app.log2.ConsoleLogger
import camera.ProcessorNodeHolder
import com.google.android.gms.common.api.internal.i_2
import com.google.android.gms.common.api.internal.k_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.TaskCompletionSource
import endpoints.IndexEndpoint
import extractor.CoroutineLauncher
import extractor.ResolveMarketContinuation
import features.ApiFeature
import futures.ResultCallback
import indexing.SearchIndexName
import listening.HolderRef
import location.ListenerRegistration
import location.LocationCallbackBinder
import location.LocationClientImpl
import location.LocationServiceProxy
import location.ParcelHelper
import location.RequestWrapper
import location.StatusCallback
import location.TaskListenerCallback
import location.UpdateRequest
import app.support2.ContentComposables
import media.MimeTypeUtils
import media.TrackFormat
import media.TrackFormatBuilder
import mediasource.AddressResult
import mediasource.DataState
import mediasource.GetUserAddressUseCase
import mediasource.MediaEventListener
import mediasource.PeriodId
import mediasource.ProductContextType
import org.json.JSONException
import org.json.JSONObject
import params.ParameterSet
import player.ConcatTimeline
import player.LoadEventTask
import player.PlaybackCounters
import player.SourceHolder
import playlist.EventDispatcherHost
import preview.DeferredTask
import preview.SurfaceTextureCallback
import processing.SurfaceOutConfig
import processing.SurfaceOutputItem
import processing.SurfaceProcessorHandle
import app.profile.ProfileViewModel
import sessions.SessionEventListener
import surface.SurfaceResult
import tracks.TrackIdSource
import transport.SearchTransport
import util.ArgumentChecks
import util.EventHandler
import java.io.IOException
import java.util.Objects
import java.util.concurrent.CancellationException

/**
 * Kinds of the R8-merged callback MultiTypeCallback that no file builds, moved out of it with their
 * bodies unchanged (only the class name differs): library roles (CameraX surface processor and
 * texture release, media3 load events and caption tracks, Algolia search index, Play services
 * location registration, session events). Kept out of the build.
 */
open class LibraryMultiTypeCallback : ResultCallback, k_2, MediaEventListener, SessionEventListener {
    /**
     * Selects the role: the fixed constructors set 6, 5 or 3, copy() sets 4, and onSuccess and
     * onFailure treat 0 apart from any other value.
     */
    @JvmField
    val kind: Int

    /**
     * First untyped slot, read back by a cast that depends on the role: a SearchIndexName,
     * ParameterSet, caption format List, Handler, SourceHolder, SurfaceTexture or String.
     */
    @JvmField
    val data: Any?

    @JvmField
    val extra: Any?


    constructor(kind: Int, data: Any?, extra: Any?, marker: Boolean) {
        this.kind = kind
        this.data = data
        this.extra = extra
    }

    /**
     * Same as the four-argument form with extra first; both leave kind and the slot types to the
     * caller, and nothing checks that they fit each other.
     */
    constructor(extra: Any?, kind: Int, data: Any?) {
        this.kind = kind
        this.extra = extra
        this.data = data
    }

    /**
     * Search index role: data keeps the index name for getIndexName, and extra an IndexEndpoint
     * built from the transport and that same name.
     */
    constructor(transport: SearchTransport, indexName: SearchIndexName) {
        this.kind = 6
        this.data = indexName
        this.extra = IndexEndpoint(transport, indexName)
    }

    /**
     * Parameter role with no output format, so getOutputFormat and applyParams return null.
     */
    constructor() {
        this.kind = 5
        this.data = ParameterSet()
        this.extra = null
    }

    constructor(outputFormat: OutputFormat?) {
        this.kind = 5
        this.data = ParameterSet()
        this.extra = outputFormat
    }

    /**
     * Caption role: extra is sized to formats so setupCaptionTracks can store one track output per
     * format at the same index; two formats give a two-slot array of nulls.
     */
    constructor(formats: List<*>) {
        this.kind = 3
        this.data = formats
        this.extra = arrayOfNulls<ResolveMarketContinuation>(formats.size)
    }

    // Registers location updates with the service, reusing an already registered listener where possible.
    override fun G(client: Any?, completion: Any?) {
        val taskCompletionSource = completion as TaskCompletionSource<*>
        val locationClient = client as LocationClientImpl
        // In this role data must be a HolderRef and extra the LocationRequest to register.
        val holderRef = data as HolderRef
        val locationRequest = extra as LocationRequest
        val holder = holderRef.currentHolder()
        // The listener key is taken from the holder current at call time, and requireNonNull fails
        // before any lock is taken or request sent.
        val key = holder.c
        Objects.requireNonNull(key)
        // Callback registration is chosen only when the service lists a feature with exactly this
        // name at version 1 or above; a null feature list or an older version takes the
        // update-request path.
        val features = locationClient.getAvailableFeatures()
        var supportsCallback = false
        if (features != null) {
            var feature: ApiFeature? = null
            for (candidate in features) {
                if ("location_updates_with_callback" == candidate.name) {
                    feature = candidate
                    break
                }
            }
            if (feature != null && feature.getVersion() >= 1L) {
                supportsCallback = true
            }
        }
        // Lookup, reuse or replacement of the binder and the transaction all run under the
        // listeners lock, so two registrations for one key cannot both create binders.
        synchronized(locationClient.listeners) {
            val existing = locationClient.listeners.get(key) as LocationCallbackBinder?
            var previousBinder: LocationCallbackBinder? = existing
            val binder: LocationCallbackBinder
            // Without callback support an existing binder for the key is reused and previousBinder
            // is cleared, so no binder is reported as replaced.
            if (existing != null && !supportsCallback) {
                val existingRef = existing.holderRef
                synchronized(existingRef) {
                    val previous = existingRef.holder as i_2
                    // Only a different holder is swapped in; the old holder's two fields are
                    // nulled before the reference is repointed.
                    if (previous !== holder) {
                        previous.b = null
                        previous.c = null
                        existingRef.holder = holder
                    }
                }
                binder = existing
                previousBinder = null
            } else {
                // Otherwise a fresh binder takes the key; with callback support this happens even
                // when one existed, and the old binder is sent in the registration as
                // previousBinder.
                binder = LocationCallbackBinder(holderRef)
                locationClient.listeners.put(key, binder)
            }
            if (supportsCallback) {
                val service = locationClient.getService() as LocationServiceProxy
                // Both paths build the listener id the same way, from key.b and the identity hash
                // of key.a, so equal but distinct objects get different ids.
                val listenerId = "${key.b}@${System.identityHashCode(key.a)}"
                val registration = ListenerRegistration(2, previousBinder, binder, null, listenerId)
                val statusCallback = StatusCallback(null, taskCompletionSource)
                // Registration, request and status callback go into one parcel in this order and
                // leave in a single transaction.
                val parcel = service.obtainData()
                ParcelHelper.writeTyped(parcel, registration)
                ParcelHelper.writeTyped(parcel, locationRequest)
                parcel.writeStrongBinder(statusCallback)
                service.transact(parcel, 88)
            } else {
                val service = locationClient.getService() as LocationServiceProxy
                // The request is wrapped with every flag false and Long.MAX_VALUE, and the
                // TaskListenerCallback links the caller's completion source to the binder.
                val requestWrapper = RequestWrapper(locationRequest, null, false, false, false, false, Long.MAX_VALUE)
                val taskCallback = TaskListenerCallback(taskCompletionSource, binder)
                val listenerId = "${key.b}@${System.identityHashCode(key.a)}"
                val updateRequest = UpdateRequest(1, requestWrapper, null, binder, null, taskCallback, listenerId)
                val parcel = service.obtainData()
                ParcelHelper.writeTyped(parcel, updateRequest)
                service.transact(parcel, 59)
            }
        }
    }

    /**
     * Builds a kind 4 instance with the same slots; both must hold a String or null, as
     * toJsonMetadata also expects.
     */
    fun copy(): LibraryMultiTypeCallback {
        return LibraryMultiTypeCallback(4, data as String?, extra as String?, false)
    }

    /**
     * For each caption format in data, advances the id source, opens a type 3 track on output and
     * stores it at the same index in extra; it returns once every slot of extra is filled.
     */
    fun setupCaptionTracks(output: CoroutineLauncher, idSource: TrackIdSource) {
        var i = 0
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val trackOutputs = extra as Array<ResolveMarketContinuation?>
            if (i >= trackOutputs.size) {
                return
            }
            // nextId runs before trackId is read, so each format gets its own track id.
            idSource.nextId()
            idSource.checkInitialized()
            val trackOutput = output.createTrack(idSource.trackId, 3)
            val format = (data as List<*>)[i] as TrackFormat
            val mimeType = format.mimeType
            // Only CEA-608 and CEA-708 pass; any other MIME type reaches the argument check as
            // false, with the type in its message.
            val isClosedCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            ArgumentChecks.checkArgument("Invalid closed caption MIME type provided: " + mimeType, isClosedCaption)
            var id = format.id
            // A format with no id takes the id source's formatId instead.
            if (id == null) {
                idSource.checkInitialized()
                id = idSource.formatId as String?
            }
            // The new format carries only id, normalized MIME type, selection flags, language,
            // accessibility channel and initialization data from the input format.
            val builder = TrackFormatBuilder()
            builder.id = id
            builder.mimeType = MimeTypeUtils.normalize(mimeType)
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            trackOutput.setFormat(TrackFormat(builder))
            trackOutputs[i] = trackOutput
            i++
        }
    }

    fun notifyListener(counters: PlaybackCounters) {
        synchronized(counters) {
        }
        // The handler comes from data and may be null, in which case no task is posted.
        val handler = data as Handler?
        if (handler != null) {
            handler.post(DeferredTask(this, 5, counters))
        }
    }

    /**
     * Maps a child's window index and period id into the combined timeline. A given period id that
     * matches no active period by sequence number returns null, but a null period id still yields
     * a pair. For i = 2 and firstWindowIndex = 5 the index becomes 7.
     */
    fun resolveMediaPeriodId(i: Int, periodId: PeriodId?): Pair<Int, PeriodId?>? {
        val holder = data as SourceHolder
        var childPeriodId: PeriodId? = null
        if (periodId != null) {
            for (index in 0 until holder.activePeriodIds.size) {
                if ((holder.activePeriodIds[index] as PeriodId).sequenceNumber == periodId.sequenceNumber) {
                    val uid = holder.uid
                    val unsetIndex = ConcatTimeline.UNSET_INDEX
                    // Pairing the holder uid with the child's period uid keeps period ids from
                    // different children distinct.
                    childPeriodId = periodId.withPeriodUid(Pair.create(uid, periodId.periodUid))
                    break
                }
            }
            if (childPeriodId == null) {
                return null
            }
        }
        return Pair.create(i + holder.firstWindowIndex, childPeriodId)
    }

    /**
     * Only the search index role holds a SearchIndexName in data; other roles fail the cast.
     */
    fun getIndexName(): SearchIndexName {
        return data as SearchIndexName
    }

    fun getOutputFormat(params: ParameterSet): Any? {
        return extra as OutputFormat?
    }

    /**
     * Writes all seven values into the one ParameterSet in data, so each call overwrites the last,
     * then returns the output format from extra.
     */
    fun applyParams(a: Float, b: Float, c: Any?, d: Any?, e: Float, f: Float, g: Float): Any? {
        val params = data as ParameterSet
        params.a = a
        params.b = b
        params.c = c
        params.d = d
        params.e = e
        params.f = f
        params.g = g
        return getOutputFormat(params)
    }

    /**
     * Builds metadata with data as source_name and extra as source_version; null or empty values
     * are left out, so two nulls give an empty object.
     */
    fun toJsonMetadata(): JSONObject {
        val jSONObject = JSONObject()
        val str = data as String?
        if (str != null) {
            try {
                if (!str.isEmpty()) {
                    jSONObject.put("source_name", str)
                }
            } catch (unused: JSONException) {
                // If writing the name fails, the object is returned at once, with no version
                // added.
                ConsoleLogger.instance.error("JSON Serialization of ingestion metadata object failed")
                return jSONObject
            }
        }
        val str2 = extra as String?
        if (str2 != null && !str2.isEmpty()) {
            try {
                jSONObject.put("source_version", str2)
            } catch (unused: JSONException) {
                ConsoleLogger.instance.error("JSON Serialization of ingestion metadata object failed")
            }
        }
        return jSONObject
    }

    /**
     * Each load callback first maps the ids, drops events for periods that are not active, and
     * posts the rest to the host's event handler with a task number that sets the tasks apart.
     */
    override fun onLoadStarted(i: Int, periodId: PeriodId?, getUserAddressUseCase: GetUserAddressUseCase?, productContextType: ProductContextType?) {
        val resolveMediaPeriodId = resolveMediaPeriodId(i, periodId)
        if (resolveMediaPeriodId != null) {
            val handler = (extra as EventDispatcherHost).eventHandler as EventHandler
            handler.post(LoadEventTask(this, resolveMediaPeriodId, getUserAddressUseCase, productContextType, 2))
        }
    }

    override fun onLoadCompleted(i: Int, periodId: PeriodId?, getUserAddressUseCase: GetUserAddressUseCase?, productContextType: ProductContextType?) {
        val resolveMediaPeriodId = resolveMediaPeriodId(i, periodId)
        if (resolveMediaPeriodId != null) {
            val handler = (extra as EventDispatcherHost).eventHandler as EventHandler
            handler.post(LoadEventTask(this, resolveMediaPeriodId, getUserAddressUseCase, productContextType, 1))
        }
    }

    /**
     * Discards post an AddressResult rather than a LoadEventTask, and carry no load info.
     */
    override fun onUpstreamDiscarded(i: Int, periodId: PeriodId?, productContextType: ProductContextType?) {
        val resolveMediaPeriodId = resolveMediaPeriodId(i, periodId)
        if (resolveMediaPeriodId != null) {
            val handler = (extra as EventDispatcherHost).eventHandler as EventHandler
            handler.post(AddressResult(this, resolveMediaPeriodId, productContextType, 20))
        }
    }

    /**
     * Errors pass the IOException and the flag z unchanged into the posted task.
     */
    override fun onLoadError(i: Int, periodId: PeriodId?, getUserAddressUseCase: GetUserAddressUseCase?, productContextType: ProductContextType?, iOException: IOException?, z: Boolean) {
        val resolveMediaPeriodId = resolveMediaPeriodId(i, periodId)
        if (resolveMediaPeriodId != null) {
            val handler = (extra as EventDispatcherHost).eventHandler as EventHandler
            handler.post(DataState(this, resolveMediaPeriodId, getUserAddressUseCase, productContextType, iOException, z, 1))
        }
    }

    override fun onLoadCanceled(i: Int, periodId: PeriodId?, getUserAddressUseCase: GetUserAddressUseCase?, productContextType: ProductContextType?) {
        val resolveMediaPeriodId = resolveMediaPeriodId(i, periodId)
        if (resolveMediaPeriodId != null) {
            val handler = (extra as EventDispatcherHost).eventHandler as EventHandler
            handler.post(LoadEventTask(this, resolveMediaPeriodId, getUserAddressUseCase, productContextType, 0))
        }
    }

    /**
     * Kind 0 only logs, so a failed downstream surface does not throw: a cancelled request for
     * target 2 gets a debug line, any other failure a warning with the joined target flags. Every
     * other kind rethrows the failure wrapped in an IllegalStateException.
     */
    override fun onFailure(th: Throwable?) {
        when (kind) {
            0 -> {
                val target = (data as SurfaceOutConfig).target
                if (target == 2 && th is CancellationException) {
                    ContentComposables.logDebug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    ContentComposables.logWarning("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + CommonUtilsKt.joinCaptureFlags(target), th)
                }
            }
            else -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", th)
        }
    }

    override fun onSuccess(obj: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 hands the surface output to the processor held in extra; a
                // ProcessingException is logged, not rethrown.
                val surfaceOutput = obj as SurfaceOutputItem
                try {
                    ((extra as ProcessorNodeHolder).processor as SurfaceProcessorHandle).onOutputSurface(surfaceOutput)
                } catch (e: ProcessingException) {
                    ContentComposables.logError("DualSurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e)
                }
            }
            else -> {
                com.bumptech.glide.c_2.n("Unexpected result from SurfaceRequest. Surface was provided twice.", (obj as SurfaceResult).resultCode != 3)
                ContentComposables.logDebug("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (data as SurfaceTexture).release()
                // After the texture in data is released, the preview's detachedTexture is cleared
                // so the preview no longer points at the released texture.
                val preview = (extra as SurfaceTextureCallback).preview
                if (preview.detachedTexture != null) {
                    preview.detachedTexture = null
                }
            }
        }
    }
}
