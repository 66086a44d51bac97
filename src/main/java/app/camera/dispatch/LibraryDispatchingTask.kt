/*
 * Implements ten callback interfaces in one class and picks its behavior by the variant number.
 * Each interface method switches on variant and casts target and argument to what that branch
 * needs. The branches cover event-store SQL work (purging over-retried events, loading a batch
 * with its metadata, deleting by id, recording dropped counts), CameraX futures for capture,
 * flash, session surfaces, picture requests, preview surfaces and provider init, track-info lists
 * for video and labeled tracks, window insets, an image processor's input format and a
 * task-completion hook. The three fields are set once in the constructor. Most methods send an
 * unmatched variant into their else branch, so each variant must be paired with the interface
 * whose branch expects it.
 */
package app.camera.dispatch

import adapters.FutureAdapter
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.os.SystemClock
import android.view.Surface
import android.view.View
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.K_2
import androidx.camera.core.impl.X_2
import androidx.camera.core.impl.Y
import androidx.concurrent.futures.b_2
import callbacks.ProviderInitCallback
import camera.CameraSystem
import camera.InitTask
import camera.StartTrigger
import camera.SurfaceObserver
import camera.SurfaceProvisionRequest
import camera.TransformationInfo
import camera.TransformationListener
import cameracore.CameraExecutors
import cameracore.Logger
import capture.CaptureTask
import capture.FlashController
import capture.SyncCaptureSession
import checks.InputFormat
import checks.StateChecks
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import concurrency.ListenableResult
import events.EventContext
import functions.ProviderFunction
import futures.AsyncTransform
import futures.FutureChain
import futures.FutureUtils
import futures.ImmediateFuture
import futures.ListenerTask
import imagecapture.CapturePipeline
import imagecapture.CaptureRequestHandler
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Deferred
import media.FormatGroup
import metrics.DropReason
import numbers.IntMath
import observers.StateObserver
import picture.PictureRequestResolver
import pipeline.PipelineRequest
import pipeline.PipelineStep
import preview.TextureViewSurface
import processing.CompleterConsumer
import processing.ImageProcessor
import provider.CameraProviderHolder
import resolving.Resolver
import sequences.ImmutableSequence
import sequences.SequenceList
import storage.DatabaseFunction
import storage.EventStore
import storage.MetadataEntry
import storage.StoredEvent
import sync.GuardedAction
import tasks.FlashStartTask
import tracks.LabeledTrackInfo
import tracks.TrackInfoFactory
import tracks.TrackParameters
import tracks.VideoTrackInfo
import app.model2.Priority
import upload.TimedTask
import upload.UploadWorker
import viewcompat.InsetsListener
import viewcompat.InsetsSnapshot
import wrappers.FunctionAdapter

/**
 * Library kinds of the R8-merged callback group DispatchingTask (moved out of it, bodies unchanged, first-commit
 * text): the data-transport event store's SQL steps (applyToDatabase 10/else, execute 8/else), CameraX capture,
 * flash, session, surface and provider steps (apply 4/6/7/else, d 14/else, attachCompleter 5/13/15/25/else,
 * onTransformationUpdate), a Deferred-to-future completer (attachCompleter 0), the media player's track
 * selection (createGroupSpecs 2/else), Braze's in-app message insets (onApplyWindowInsets 17) and Firebase
 * messaging's task completion (onComplete). No file constructs these kinds; kept out of the build.
 */
class LibraryDispatchingTask : PipelineStep, TrackInfoFactory, AsyncTransform, GuardedAction, DatabaseFunction, X_2,
    InsetsListener, OnCompleteListener<Any?>, Resolver, TransformationListener
{
    // Selects the branch inside each interface method. It is set only in the constructor.
    val variant: Int
    val argument: Any?
    val target: Any?

    constructor(target: Any?, variant: Int, argument: Any?)
    {
        this.variant = variant
        this.target = target
        this.argument = argument
    }

    // Receives the open SQLiteDatabase as value and works directly on it.
    override fun applyToDatabase(value: Any?): Any?
    {
        when (variant)
        {
            10 ->
            {
                // Runs the given SQL statement first. It then counts events with 16 or more
                // attempts per transport, records those counts as dropped for reaching max
                // retries, and deletes the same rows. The counting must happen before the DELETE,
                // or the numbers would be gone.
                val database = value as SQLiteDatabase
                val store = target as EventStore
                database.compileStatement(argument as String).execute()
                val cursor = database.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                    null
                )
                // finally closes the cursor even if recording a drop throws.
                try
                {
                    while (cursor.moveToNext())
                    {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        store.recordDroppedEvents(count.toLong(), DropReason.MAX_RETRIES_REACHED, transportName)
                    }
                }
                finally
                {
                    cursor.close()
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                return null
            }
            else ->
            {
                // Loads up to loadBatchSize events for the context's own priority first. It then
                // tops the batch up from the other priorities, in Priority.values() order, until
                // the batch is full.
                val database = value as SQLiteDatabase
                val store = target as EventStore
                val config = store.config
                val batchSize = config.loadBatchSize
                val context = argument as EventContext
                val events = store.loadEvents(database, context, batchSize)
                for (priority in Priority.values())
                {
                    if (priority != context.priority)
                    {
                        // For example, a batch size of 100 with 70 events already loaded asks the
                        // next priority for 30. At 0 or below, the loop stops.
                        val remaining = config.loadBatchSize - events.size
                        if (remaining <= 0)
                        {
                            break
                        }
                        events.addAll(store.loadEvents(database, context.withPriority(priority), remaining))
                    }
                }

                val metadata = HashMap<Long, MutableSet<MetadataEntry>>()
                // Builds a selection such as "event_id IN (4,7,9)" from the loaded events' ids,
                // with commas between ids but not after the last one.
                val builder = StringBuilder("event_id IN (")
                for (i in events.indices)
                {
                    builder.append(events[i].id)
                    if (i < events.size - 1)
                    {
                        builder.append(',')
                    }
                }
                builder.append(')')
                val cursor = database.query(
                    "event_metadata",
                    arrayOf("event_id", "name", "value"),
                    builder.toString(),
                    null,
                    null,
                    null,
                    null
                )
                try
                {
                    // Groups metadata rows by event id into sets, creating the set the first time
                    // an id is seen.
                    while (cursor.moveToNext())
                    {
                        val eventId = cursor.getLong(0)
                        var entries = metadata[eventId]
                        if (entries == null)
                        {
                            entries = HashSet()
                            metadata[eventId] = entries
                        }
                        entries.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
                    }
                }
                finally
                {
                    cursor.close()
                }

                // Each event that has metadata is replaced in place, through the list iterator, by
                // a rebuilt event carrying those entries, so the batch order is kept. Events
                // without metadata stay as they were loaded.
                val iterator = events.listIterator()
                while (iterator.hasNext())
                {
                    val storedEvent = iterator.next()
                    if (!metadata.containsKey(storedEvent.id))
                    {
                        continue
                    }
                    val eventBuilder = storedEvent.event.toBuilder()
                    val eventId = storedEvent.id
                    // The containsKey check above guarantees this map entry exists.
                    for (entry in metadata[eventId]!!)
                    {
                        eventBuilder.addMetadata(entry.name, entry.value)
                    }
                    val event = eventBuilder.build()
                    iterator.set(StoredEvent(eventId, storedEvent.context, event))
                }
                return events
            }
        }
    }

    override fun apply(value: Any?): ListenableResult
    {
        when (variant)
        {
            // Begins the capture task, then fires the trigger, and returns the task's result
            // future.
            4 ->
            {
                val task = target as CaptureTask
                task.begin()
                (argument as StartTrigger).fire()
                return task.result()
            }
            6 ->
            {
                val controller = target as FlashController
                // The timeout is 3 seconds, which is 3000 ms. It is passed with the request and
                // the controller's executor into a TimedTask, and that TimedTask is wrapped as a
                // future.
                val timeoutMillis = TimeUnit.SECONDS.toMillis(3L)
                val request = argument as PipelineRequest?
                val executor = controller.executor
                return FutureAdapter.fromResolver(TimedTask(request, executor, timeoutMillis, 3))
            }
            7 ->
            {
                @Suppress("UNCHECKED_CAST")
                val surfaces = value as List<Any?>
                val session = target as SyncCaptureSession
                Logger.debug("SyncCaptureSessionBase", "[$session] getSurface done with results: $surfaces")
                val result: ImmediateFuture
                if (surfaces.isEmpty())
                {
                    val error = IllegalArgumentException("Unable to open capture session without surfaces")
                    result = ImmediateFuture(1, error)
                }
                else if (surfaces.contains(null))
                {
                    val index = surfaces.indexOf(null)
                    val surface = (argument as ArrayList<*>)[index] as DeferrableSurface?
                    val error = DeferrableSurface.SurfaceClosedException("Surface closed", surface)
                    result = ImmediateFuture(1, error)
                }
                else
                {
                    result = FutureUtils.immediateOf(surfaces)
                }
                return result
            }
            else ->
            {
                // Reads the JPEG quality and rotation from the first capture config. When the
                // option lookup throws IllegalArgumentException, they fall back to 100 and 0.
                val handler = target as CaptureRequestHandler
                val configs = argument as ArrayList<*>
                val qualityOptions = (configs[0] as K_2).b
                val qualityKey = K_2.j
                var quality: Any? = 100
                try
                {
                    quality = qualityOptions.d(qualityKey)
                }
                catch (e: IllegalArgumentException)
                {
                    // the option is absent, keep the default
                }
                // An option that is present but null still fails here with NullPointerException.
                val jpegQuality: Int = Objects.requireNonNull(quality as Int?)
                val rotationOptions = (configs[0] as K_2).b
                val rotationKey = K_2.i
                var rotation: Any? = 0
                try
                {
                    rotation = rotationOptions.d(rotationKey)
                }
                catch (e: IllegalArgumentException)
                {
                    // the option is absent, keep the default
                }
                val rotationDegrees: Int = Objects.requireNonNull(rotation as Int?)
                // Without a processor holder, the future fails at once with a not-ready error
                // instead of building a picture request.
                val holder = (handler.owner.pipeline as CapturePipeline).processorHolder
                val result: ListenableResult
                if (holder != null)
                {
                    val processor = holder.processor as ImageProcessor
                    result = FutureUtils.wrap(
                        FutureAdapter.fromResolver(PictureRequestResolver(processor, jpegQuality, rotationDegrees))
                    )
                }
                else
                {
                    val error = Exception("Failed to take picture: pipeline is not ready.")
                    result = ImmediateFuture(1, error)
                }
                return result
            }
        }
    }

    override fun createGroupSpecs(rendererIndex: Int, group: FormatGroup, supports: IntArray): SequenceList
    {
        when (variant)
        {
            2 ->
            {
                // Mixed-support flags are indexed by renderer.
                val mixedSupport = (argument as IntArray)[rendererIndex]
                val parameters = target as TrackParameters
                val viewportWidth = parameters.viewportWidth
                var maxPixels: Int
                // A pixel cap is computed only when both viewport dimensions are set, meaning
                // neither is Int.MAX_VALUE. Otherwise there is no cap, and every format counts as
                // within the limit.
                if (viewportWidth != Int.MAX_VALUE && parameters.viewportHeight != Int.MAX_VALUE)
                {
                    val viewportHeight = parameters.viewportHeight
                    maxPixels = Int.MAX_VALUE
                    for (i in 0 until group.length)
                    {
                        val format = group.formats[i]
                        val width = format.width
                        if (width > 0)
                        {
                            val height = format.height
                            if (height > 0)
                            {
                                val targetHeight: Int
                                val targetWidth: Int
                                // When orientation may change and the format's landscape-ness
                                // differs from the viewport's, the viewport sides are swapped, so
                                // the fit is computed in matching orientation.
                                if (parameters.orientationMayChange && (width > height) != (viewportWidth > viewportHeight))
                                {
                                    targetHeight = viewportWidth
                                    targetWidth = viewportHeight
                                }
                                else
                                {
                                    targetWidth = viewportWidth
                                    targetHeight = viewportHeight
                                }
                                // Scales the format to fit the target while keeping its aspect
                                // ratio. For a 1920x1080 format and a 1280x720 target, both
                                // products are 1382400. The first branch then gives a height of
                                // ceil(1382400/1920) = 720, so the point is (1280, 720).
                                val scaledWidth = width * targetHeight
                                val scaledHeight = height * targetWidth
                                val point: Point
                                if (scaledWidth >= scaledHeight)
                                {
                                    val fittedHeight = IntMath.divideRoundingUp(scaledHeight, width)
                                    point = Point(targetWidth, fittedHeight)
                                }
                                else
                                {
                                    val fittedWidth = IntMath.divideRoundingUp(scaledWidth, height)
                                    point = Point(fittedWidth, targetHeight)
                                }
                                val formatWidth = format.width
                                val pixels = formatWidth * height
                                // A format qualifies when it is at least 98% of the fitted size in
                                // both dimensions, and the smallest qualifying pixel count becomes
                                // the cap. For example, a fitted size of 1280x720 needs at least
                                // 1254x705.
                                if (formatWidth >= (point.x * 0.98f).toInt() && height >= (point.y * 0.98f).toInt() && pixels < maxPixels)
                                {
                                    maxPixels = pixels
                                }
                            }
                        }
                    }
                }
                else
                {
                    maxPixels = Int.MAX_VALUE
                }
                val builder = ImmutableSequence.builder()
                for (i in 0 until group.length)
                {
                    val pixelCount = group.formats[i].pixelCount()
                    // With a cap set, a pixelCount of -1 never counts as within the limit.
                    val withinLimit = maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
                    val support = supports[i]
                    builder.add(VideoTrackInfo(rendererIndex, group, i, parameters, support, mixedSupport, withinLimit))
                }
                return builder.build()
            }
            else ->
            {
                // Every other variant builds labeled track entries that share the same parameters
                // and language for each format.
                val builder = ImmutableSequence.builder()
                for (i in 0 until group.length)
                {
                    val support = supports[i]
                    val parameters = target as TrackParameters?
                    val language = argument as String?
                    builder.add(LabeledTrackInfo(rendererIndex, group, i, parameters, support, language))
                }
                return builder.build()
            }
        }
    }

    // Hands the observer to the X_2 argument's d. Variant 14 casts target to SurfaceObserver;
    // every other variant casts it to StateObserver.
    override fun d(y: Y)
    {
        when (variant)
        {
            14 ->
            {
                val observer = target as SurfaceObserver
                (argument as X_2).d(observer)
                return
            }
            else ->
            {
                val observer = target as StateObserver
                (argument as X_2).d(observer)
                return
            }
        }
    }

    override fun onTransformationUpdate(info: TransformationInfo)
    {
        val processor = target as ImageProcessor
        var format = InputFormat.DEFAULT
        // YUV input is chosen only when the request's settings are enabled and the update asks for
        // the alternate format; otherwise the format is DEFAULT.
        if ((argument as SurfaceProvisionRequest).settings.isEnabled() && info.useAlternateFormat)
        {
            format = InputFormat.YUV
        }
        val state = processor.state
        // Requires the processor's initialized flag to be true and the call to run on its GL
        // thread.
        StateChecks.checkFlag(state.initialized as AtomicBoolean, true)
        StateChecks.checkThread(state.glThread as Thread)
        // The output config is reapplied only when the format actually changes, so repeated
        // updates with the same format do nothing.
        if (state.inputFormat as InputFormat? != format)
        {
            state.inputFormat = format
            state.applyConfig(state.outputConfig)
        }
    }

    override fun execute(): Any?
    {
        when (variant)
        {
            8 ->
            {
                val store = (target as UploadWorker).store as EventStore
                val ids = argument as Iterable<*>
                // An empty id collection skips the statement entirely.
                if (ids.iterator().hasNext())
                {
                    val statement = "DELETE FROM events WHERE _id in " + EventStore.toInClause(ids)
                    store.database().compileStatement(statement).execute()
                }
                return null
            }
            else ->
            {
                val worker = target as UploadWorker
                // For each transport name, records its count as events dropped for INVALID_PAYLOD
                // in the worker's metrics store.
                for (entry in (argument as HashMap<*, *>).entries)
                {
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val transportName = entry.key as String?
                    (worker.metricsStore as EventStore).recordDroppedEvents(count, reason, transportName)
                }
                return null
            }
        }
    }

    override fun onApplyWindowInsets(insets: InsetsSnapshot, view: View): InsetsSnapshot
    {
        when (variant)
        {
            // Variant 17 delegates to DefaultInAppMessageViewWrapper.n. Any other variant throws.
            17 -> return DefaultInAppMessageViewWrapper.n(
                target as View?,
                argument as DefaultInAppMessageViewWrapper?,
                view,
                insets
            )
            // Kind 22 (the camera capture controls) stays in DispatchingTask.
            else -> throw IllegalArgumentException("Unknown kind $variant")
        }
    }

    // Each branch starts its asynchronous work and returns a label for the future that the
    // completer backs.
    override fun attachCompleter(completer: b_2): Any?
    {
        when (variant)
        {
            0 ->
            {
                // The completer is settled when the Deferred completes, and the argument is
                // returned as the label.
                val deferred = target as Deferred<*>
                deferred.invokeOnCompletion(FutureCompletionHandler(completer, 0, deferred))
                return argument
            }
            5 ->
            {
                val controller = target as FlashController
                // The flash start task is queued on the main-thread executor.
                val executor = CameraExecutors.mainThreadExecutor()
                val reference = argument as AtomicReference<*>?
                executor.execute(FlashStartTask(controller, reference, completer, 2))
                return "OnScreenFlashStart"
            }
            13 ->
            {
                val cameraSystem = target as CameraSystem
                // The start time is taken here, before the init task is queued on the camera
                // system's executor.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val context = argument as Context?
                val executor = cameraSystem.executor
                executor.execute(InitTask(cameraSystem, context, executor, 1, completer, elapsedRealtime))
                return "CameraX initInternal"
            }
            15 ->
            {
                val request = target as SurfaceProvisionRequest
                @Suppress("UNCHECKED_CAST")
                (argument as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
            25 ->
            {
                val holder = target as CameraProviderHolder
                val cameraSystem = argument as CameraSystem
                // Under the holder's lock, chains provider init onto the existing camera-init
                // future. Completion is reported through ProviderInitCallback on a direct
                // executor.
                synchronized(holder.lock)
                {
                    val chain = FutureChain.from(holder.cameraInitFuture)
                    val function = ProviderFunction(20, cameraSystem)
                    val adapter = FunctionAdapter(17, function)
                    val executor = CameraExecutors.directExecutor()
                    val transformed = FutureUtils.transform(chain, adapter, executor)
                    val callback = ProviderInitCallback(completer, cameraSystem)
                    val listenerExecutor = CameraExecutors.directExecutor()
                    transformed.addListener(ListenerTask(transformed, 0, callback), listenerExecutor)
                }
                return "ProcessCameraProvider-initializeCameraX"
            }
            else ->
            {
                // Gives the surface to the preview's pending request. CompleterConsumer passes the
                // outcome on to the completer.
                val surfaceView = target as TextureViewSurface
                Logger.debug("TextureViewImpl", "Surface set on Preview.")
                val request = surfaceView.surfaceRequest
                val executor = CameraExecutors.directExecutor()
                val consumer = CompleterConsumer(2, completer)
                val surface = argument as Surface?
                request.provideSurface(surface, executor, consumer)
                return "provideSurface[request=" + surfaceView.surfaceRequest + " surface=" + surface + "]"
            }
        }
    }

    // Once the task completes, passes the optional Intent to the target's a, whatever the task's
    // outcome.
    override fun onComplete(task: Task<Any?>)
    {
        (target as com.google.firebase.messaging.f_2).a(argument as Intent?)
    }
}
