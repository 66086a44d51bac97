/*
 * Keeps one of several unrelated library objects in a single class. Each constructor sets kind and
 * fills the untyped slots first, second and third with that kind's state, and every method casts
 * the slots back to the types its kind stored. Nothing checks kind before a method runs, so
 * calling a method meant for another kind reads the wrong slot or throws ClassCastException. The
 * slots mean different things per kind: load states keep refresh, prepend and append there, while
 * the subtitle kind keeps cues, raw times and sorted times.
 */
package app.deeplink6


import actionfactory.ActionItemFactory
import actionitem.ActionItem

import adapterstate.AdapterStates

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.camera.core.impl.C_2
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import animation.HolderAnimatorListener

import audioprocessing.AudioProcessor
import audioprocessing.PcmFormat
import audioprocessing.SonicProcessor

import backhandling.Api33BackCallbacks
import backhandling.Api34BackCallbacks
import backhandling.BackHandler

import bufferpool.ArrayPool

import callbacks.CameraCallback

import cameracore.CameraInputInfo
import cameracore.ImageProxy

import checks.Checks

import clicks.ClickAction

import com.bumptech.glide.load.`ImageHeaderParser$ImageType`
import com.calnedor.sdk.ui.nativeapm.PONativeAlternativePaymentMethodBottomSheet

import comparators.KindComparator

import contextgraph.ContextGraph

import dates.DateFormats
import extractor.ExtractorOutput
import extractor.TrackOutput

import futures.CallbackListener
import futures.FutureCallback
import futures.FutureUtils

import headerparsing.HeaderParser

import imageinfo.CaptureResultImageInfo

import imageloaderconfig.LoaderOptions
import imageloaderconfig.RequestDefaults

import imageloading.ImageLoadCallback
import imageloading.ImageLoadRequest

import imagereading.ImageReader

import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

import lifecyclelocals.LifecycleLocals

import liststate.ListStateProvider

import loadstates.CombinedLoadStates
import loadstates.LoadState
import loadstates.LoadStateError
import loadstates.LoadStateLoading
import loadstates.LoadStateNotLoading
import loadstates.LoadStates
import loadstates.LoadType
import logging.log
import logtags.LogTag

import mapping.Mapper

import mediaformat.MediaFormat
import mediaformat.MediaFormatBuilder
import mediaformat.MimeTypeNames

import mediautil.Assertions
import mediautil.MediaUtil
import mediautil.ParsableBytes
import mediautil.TimestampAdjuster

import myorders.R

import orderactions.OrderLineCallback

import orderlinemapping.CancellationInfo
import orderlinemapping.OrderLineHeader
import mapping.OrderLineMapper

import orderlineui.InfoBlock
import orderlineui.InfoBlockLink
import orderlineui.OrderLineActions
import orderlineui.OrderLineUiModel
import orderlineui.TrackingBlock

import orderlist.OrderLineListener
import app.payment.flow2.OrderLineStateDetailsMapper

import ordermodel.OrderLineAction
import app.order.OrderLineId
import ordermodel.OrderLineStatus
import ordermodel.PricedActionType
import ordermodel.SecondaryActionType
import ordermodel.StandardActionType
import ordermodel.TrackingStep
import ordermodel.UserOrderLine

import outconfig.OutConfig

import paymentheader.HeaderInfo
import models.TextStyle
import pricedactions.PricedActionFactory

import runtime.ComposeRuntime
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerSentinels
import runtime.StateHolder

import saveable.StateRegistry
import saveable.StateRegistryEntry

import scrolleffects.ScrollTrackingEffect

import secondaryactions.SecondaryActionFactory

import sectionreading.SectionPayloadReader
import sectionreading.TrackIdGenerator

import servicegraph.ServiceGraph

import shared.ImageRemovalListener
import shared.RepositoryGraph

import silence.SilenceSkippingProcessor

import skeletonadapter.SkeletonAdapter
import skeletonapi.Skeleton
import app.skeleton.SkeletonConfig
import skeletontype.SkeletonType

import standardactions.StandardActionFactory

import stateanimation.StateTuple

import flow.FlowBuilders
import flow.MutableStateFlow
import flow.ReadOnlyStateFlow

import stateupdates.StateUpdateFunction

import stickyheaders.StickyHeaderAdapter

import styling.TextStyling

import subtitles.Subtitle

import surfaceprocessing.SurfaceEdge
import surfaceprocessing.SurfaceOutputTransform
import surfaceprocessing.SurfaceProcessor

import textcues.TextCue

import threads.Threads

import tokenresult.ResponseCode
import tokenresult.TokenResult

import tracking.TrackingStepUiModel
import tracking.TrackingStyle
import tracking.TrackingUiModel
import androidx.camera.core.impl.s_2

/**
 * The library kinds of the R8-merged holder app.deeplink6.MultiHolder that no file builds or calls
 * (ProcessOut graphs and header callbacks, CameraX image cache/surface/camera callbacks, paging load
 * states, media3 subtitles/section reader/audio processors, Glide parcel-descriptor image reader,
 * Firebase installations token builder, navigation deep-link request, Compose state registry entry,
 * back callbacks, animator states, reflection methods, image loader options), with their supertypes,
 * toString and companion; moved out unchanged. Kept out of the build.
 */
class LibraryMultiHolder : ImageLoadCallback, StateRegistryEntry, ImageReader, FutureCallback<Any?>,
    Subtitle, SectionPayloadReader {
    /**
     * Set by whichever constructor ran and read only by toString. The integer constructor is the
     * only one that lets the caller choose the kind.
     */
    @JvmField
    val kind: Int
    /**
     * The three slots are Any? and mutable because each kind stores different objects. setState,
     * set, setToken, consume and init overwrite them after construction.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null


    constructor(contextGraph: ContextGraph, repositoryGraph: RepositoryGraph, serviceGraph: ServiceGraph) {
        kind = 1
        first = contextGraph
        second = repositoryGraph
        third = serviceGraph
    }

    /**
     * Success callback of kind 3. first must be the bottom sheet; the logo is shown and the text
     * title hidden, the reverse of onError when it has a title.
     */
    override fun onSuccess() {
        val sheet = first as PONativeAlternativePaymentMethodBottomSheet
        (sheet.d!!.poLogo as ImageView).visibility = View.VISIBLE
        (sheet.d!!.poTitle as TextView).visibility = View.GONE
    }


    /**
     * Future success for kind 10 only clears the observer's field held in third. Unlike onFailure,
     * it leaves the collected callbacks in first untouched.
     */
    override fun onSuccess(result: Any?) {
        (third as androidx.camera.view.a_2).e = null
    }



    constructor(serviceMethod: Method?, getMetadataMethod: Method?, instantiateMethod: Method?) {
        kind = 14
        first = serviceMethod
        second = getMetadataMethod
        third = instantiateMethod
    }

    /** Cues with their start and end times, plus the sorted event times. */
    constructor(cueInfos: ArrayList<CueInfo>) {
        // Kind 11 stores an unmodifiable copy of the list, so later changes to the passed list do
        // not reach the cues.
        kind = 11
        first = Collections.unmodifiableList(ArrayList(cueInfos))
        // second interleaves the start and end of each cue and is twice the list length. For cues
        // (0, 500) and (200, 300) it becomes [0, 500, 200, 300].
        second = LongArray(cueInfos.size * 2)
        for (i in 0 until cueInfos.size) {
            val cueInfo = cueInfos[i]
            val index = i * 2
            val cueTimesUs = second as LongArray
            cueTimesUs[index] = cueInfo.startTimeUs
            cueTimesUs[index + 1] = cueInfo.endTimeUs
        }
        val cueTimesUs = second as LongArray
        // third is a sorted copy used for the event lookups, while second keeps cue order for
        // getCues. The example above gives [0, 200, 300, 500], and equal times stay duplicated.
        val sortedCueTimesUs = cueTimesUs.copyOf(cueTimesUs.size)
        third = sortedCueTimesUs
        Arrays.sort(sortedCueTimesUs)
    }

    /**
     * The caller chooses the kind: 9 stores nothing, 17 and 18 set up load-state holders, and any
     * other value builds the animator-state list.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {}
            17 -> {
                // Kind 17 keeps its listeners in a copy-on-write list, so iterating it in
                // dispatchNewState is not disturbed by concurrent adds. The flow starts at null,
                // and third exposes it read-only.
                first = CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>()
                val stateFlow = FlowBuilders.mutableStateFlow<CombinedLoadStates?>(null)
                second = stateFlow
                third = ReadOnlyStateFlow(stateFlow)
            }
            18 -> {
                // Kind 18 starts every load type at INCOMPLETE, the same default computeNewState
                // uses when there is no current state.
                val incomplete = LoadStateNotLoading.INCOMPLETE
                first = incomplete
                second = incomplete
                third = incomplete
            }
            else -> {
                // The default kind holds the tuple list that addState fills, plus one
                // HolderAnimatorListener built with this holder and added to every animator.
                first = ArrayList<StateTuple>()
                second = null
                third = HolderAnimatorListener(5, this)
            }
        }
    }

    /** Bounded cache of captured images; [second] is the lock. */
    constructor(onRemoveListener: ImageRemovalListener?) {
        // Kind 2 uses a plain object in second as the lock. onImageCaptured and dequeueOldest both
        // synchronize on it before touching the deque in first.
        kind = 2
        second = Any()
        first = ArrayDeque<ImageProxy>(3)
        third = onRemoveListener
    }

    constructor(containerMimeType: String?) {
        kind = 13
        val builder = MediaFormatBuilder()
        // Kind 13 sets the sample MIME type to the normalized container type; init later hands
        // this format to the track it opens.
        builder.sampleMimeType = MimeTypeNames.normalize(containerMimeType)
        first = MediaFormat(builder)
    }

    /** Deep link request built from an intent. */
    constructor(intent: Intent) {
        // Kind 16 copies the intent's data, action and type once, so later changes to the intent
        // do not show in toString or the getters.
        kind = 16
        val data = intent.data
        val action = intent.action
        val type = intent.type
        first = data
        second = action
        third = type
    }

    constructor(backHandler: BackHandler?, view: View?) {
        kind = 6
        val sdkInt = Build.VERSION.SDK_INT
        // Back callbacks exist only from SDK 33. SDK 34 and above gets one variant and 33 gets the
        // other; below 33, first stays null.
        first = if (sdkInt >= 34) Api34BackCallbacks() else if (sdkInt >= 33) Api33BackCallbacks() else null
        second = backHandler
        third = view
    }


    /**
     * Kind 4 stores the surface processor in first and the camera in second, which is the slot
     * createAndSendSurfaceOutput reads.
     */
    constructor(camera: androidx.camera.core.impl.E?, surfaceProcessor: SurfaceProcessor?) {
        kind = 4
        second = camera
        first = surfaceProcessor
    }

    constructor(context: Context) {
        kind = 12
        // Kind 12 keeps the application context rather than the passed one, together with the
        // default request settings and fresh loader options.
        first = context.applicationContext
        second = RequestDefaults.DEFAULT
        third = LoaderOptions()
    }

    /**
     * Kind 5 keeps the registry, the key and the provider that unregister later removes from the
     * registry's map.
     */
    constructor(registry: StateRegistry?, key: String?, valueProvider: (() -> Any?)?) {
        kind = 5
        first = registry
        second = key
        third = valueProvider
    }

    constructor(
        observer: androidx.camera.view.a_2?,
        callbacksToClear: ArrayList<androidx.camera.core.impl.j_2>?,
        cameraInfo: C_2?
    ) {
        // Kind 10 fills the slots out of parameter order: third is the observer, first the
        // callback list and second the camera info, as onSuccess and onFailure read them.
        kind = 10
        third = observer
        first = callbacksToClear
        second = cameraInfo
    }

    /** Given processors followed by silence skipping and sonic processing. */
    constructor(audioProcessors: Array<AudioProcessor>) {
        kind = 20
        // Kind 20 starts sonic processing at normal speed and pitch, with unset formats and empty
        // buffers.
        val silenceSkipping = SilenceSkippingProcessor()
        val sonic = SonicProcessor()
        sonic.speed = 1.0f
        sonic.pitch = 1.0f
        val notSet = PcmFormat.NOT_SET
        sonic.pendingInputAudioFormat = notSet
        sonic.pendingOutputAudioFormat = notSet
        sonic.inputAudioFormat = notSet
        sonic.outputAudioFormat = notSet
        val emptyBuffer = AudioProcessor.EMPTY_BUFFER
        sonic.buffer = emptyBuffer
        sonic.shortBuffer = emptyBuffer.asShortBuffer()
        sonic.outputBuffer = emptyBuffer
        sonic.pendingOutputSampleRate = -1
        // The chain is the given processors, then silence skipping, then sonic. With two given
        // processors, the array has four entries and the added ones sit at indices 2 and 3.
        val processors = arrayOfNulls<AudioProcessor>(audioProcessors.size + 2)
        first = processors
        System.arraycopy(audioProcessors, 0, processors, 0, audioProcessors.size)
        second = silenceSkipping
        third = sonic
        processors[audioProcessors.size] = silenceSkipping
        processors[audioProcessors.size + 1] = sonic
    }

    constructor(descriptor: ParcelFileDescriptor?, parsers: ArrayList<HeaderParser>?, arrayPool: ArrayPool?) {
        kind = 8
        // Kind 8 passes the parser list and the array pool through Checks.checkNotNull before
        // storing them. The descriptor is wrapped once, and every read reuses that wrapper.
        Checks.checkNotNull(arrayPool, "Argument must not be null")
        second = arrayPool
        Checks.checkNotNull(parsers, "Argument must not be null")
        first = parsers
        third = com.bumptech.glide.load.data.h_2(descriptor)
    }

    constructor(
        view: PONativeAlternativePaymentMethodBottomSheet?,
        analyticsName: HeaderInfo?,
        request: ImageLoadRequest?,
        isWhiteLabeled: TextStyle?
    ) {
        // Kind 3 keeps the sheet, the header info and the text style that onSuccess and onError
        // read.
        kind = 3
        first = view
        second = analyticsName
        third = isWhiteLabeled
    }

    /**
     * Wraps both load-state sets in a StateUpdateFunction and hands it to dispatchNewState, so the
     * change goes through its compare-and-set loop. Only valid for kind 17.
     */
    fun setLoadStates(sourceLoadStates: LoadStates, remoteLoadStates: LoadStates?) {
        dispatchNewState(StateUpdateFunction(this, sourceLoadStates, remoteLoadStates, 22))
    }

    /**
     * Slot mapping shared by get, set and snapshot: refresh goes in first, prepend in second and
     * append in third. Changing it in one place breaks the others.
     */
    fun setState(type: LoadType, state: LoadState) {
        when (type) {
            LoadType.REFRESH -> first = state
            LoadType.APPEND -> third = state
            LoadType.PREPEND -> second = state
        }
    }

    /**
     * Token builder slots: the token is in first, the expiration timestamp in second and the
     * response code in third. Each stays nullable until build.
     */
    fun setResponseCode(responseCode: ResponseCode?) {
        third = responseCode
    }

    fun setToken(token: String?) {
        first = token
    }

    fun setTokenExpirationTimestamp(timestamp: Long) {
        second = timestamp
    }

    /**
     * Passes first, second and third, which is refresh, prepend and append as set writes them. A
     * slot that is not a LoadState throws here.
     */
    fun snapshot(): LoadStates {
        return LoadStates(first as LoadState, second as LoadState, third as LoadState)
    }

    /**
     * The list under the key is taken out of the map, loses this provider, and is put back only
     * while other providers remain. The last removal therefore also drops the key.
     */
    fun unregister() {
        val registry = first as StateRegistry
        val valueProviders = registry.valueProviders as MutableMap<String, MutableList<Any?>>
        val key = second as String
        val list = valueProviders.remove(key) as MutableList<Any?>?
        list?.remove(third)
        if (list != null && !list.isEmpty()) {
            (registry.valueProviders as MutableMap<String, MutableList<Any?>>)[key] = list
        }
    }

    /**
     * Needs init first, because the timestamp adjuster lives in second; both reads of the adjuster
     * lock on it.
     */
    override fun consume(data: ParsableBytes) {
        Assertions.checkStateNotNull(second as TimestampAdjuster?)
        val adjuster = second as TimestampAdjuster
        // Adds the offset to the last unadjusted time when that time is not the sentinel value;
        // otherwise asks the adjuster for its first sample time.
        val sampleTimestampUs = synchronized(adjuster) {
            val lastUnadjustedTimestampUs = adjuster.lastUnadjustedTimestampUs
            if (lastUnadjustedTimestampUs != -9223372036854775807L) {
                lastUnadjustedTimestampUs + adjuster.timestampOffsetUs
            } else {
                adjuster.getFirstSampleTimestampUs()
            }
        }
        val offsetAdjuster = second as TimestampAdjuster
        val subsampleOffsetUs = synchronized(offsetAdjuster) {
            offsetAdjuster.timestampOffsetUs
        }
        // Nothing is written while either value equals the sentinel, so that payload is dropped.
        if (sampleTimestampUs != -9223372036854775807L && subsampleOffsetUs != -9223372036854775807L) {
            val format = first as MediaFormat
            // The format is rebuilt and sent to the track only when the offset has changed, so the
            // track sees each new offset once.
            if (subsampleOffsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = subsampleOffsetUs
                val updatedFormat = MediaFormat(builder)
                first = updatedFormat
                (third as TrackOutput).format(updatedFormat)
            }
            // All remaining bytes make up one sample: they are written as data, then as metadata
            // carrying the computed time.
            val sampleSize = data.bytesLeft()
            (third as TrackOutput).sampleData(data, sampleSize, 0)
            (third as TrackOutput).sampleMetadata(sampleTimestampUs, 1, sampleSize, 0, null)
        }
    }


    /**
     * Stores the adjuster for consume, creates a new track id, opens the track and sends it the
     * format from the constructor. It must run before consume.
     */
    override fun init(timestampAdjuster: TimestampAdjuster, extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {
        second = timestampAdjuster
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        val output = extractorOutput.track(idGenerator.trackId, 5)
        third = output
        output.format(first as MediaFormat)
    }

    /**
     * Searches the sorted times with MediaUtil.binarySearchCeil and turns an index past the end
     * into -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val sortedCueTimesUs = third as LongArray
        val index = MediaUtil.binarySearchCeil(sortedCueTimesUs, timeUs, false)
        return if (index >= sortedCueTimesUs.size) -1 else index
    }

    /**
     * The index must lie within the sorted array, whose size getEventTimeCount gives: twice the
     * number of cues.
     */
    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index >= 0)
        val sortedCueTimesUs = third as LongArray
        Assertions.checkArgument(index < sortedCueTimesUs.size)
        return sortedCueTimesUs[index]
    }

    /**
     * Each parser gets its own new stream over the file descriptor. The first result other than -1
     * wins, and -1 comes back when every parser reports -1.
     */
    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        val rewinder = third as com.bumptech.glide.load.data.h_2
        val arrayPool = second as ArrayPool
        val parsers = first as ArrayList<HeaderParser>
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i]
            var stream: com.bumptech.glide.load.resource.bitmap.a_2? = null
            val orientation = try {
                stream = com.bumptech.glide.load.resource.bitmap.a_2(
                    FileInputStream(rewinder.d().fileDescriptor),
                    arrayPool
                )
                parser.getOrientation(stream, arrayPool)
            } finally {
                // This block also runs when a parser throws; the exception then leaves the loop
                // without trying the later parsers.
                stream?.c()
                rewinder.d()
            }
            if (orientation != -1) {
                return orientation
            }
        }
        return -1
    }

    override fun getCues(timeUs: Long): List<TextCue> {
        val cues = ArrayList<TextCue>()
        val cuesWithUnsetLine = ArrayList<CueInfo>()
        val cueInfos = first as List<CueInfo>
        val cueTimesUs = second as LongArray
        for (i in cueInfos.indices) {
            // A cue is active when start <= timeUs < end. A cue from 1000 to 2000 is therefore not
            // active at 2000.
            if (cueTimesUs[i * 2] <= timeUs && timeUs < cueTimesUs[i * 2 + 1]) {
                val cueInfo = cueInfos[i]
                val cue = cueInfo.cue
                // Cues whose line equals this sentinel are collected separately and placed after
                // the positioned ones.
                if (cue.line == -3.4028235E38f) {
                    cuesWithUnsetLine.add(cueInfo)
                } else {
                    cues.add(cue)
                }
            }
        }
        // After KindComparator(21) orders them, these cues get lines -1, -2 and so on with line
        // type 1. Three such cues get -1, -2 and -3.
        Collections.sort(cuesWithUnsetLine, KindComparator(21))
        for (i in cuesWithUnsetLine.indices) {
            val builder = cuesWithUnsetLine[i].cue.buildUpon()
            builder.line = (-1 - i).toFloat()
            builder.lineType = 1
            cues.add(builder.build())
        }
        return cues
    }

    override fun getEventTimeCount(): Int {
        return (third as LongArray).size
    }



    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFileDescriptor(
            (third as com.bumptech.glide.load.data.h_2).d().fileDescriptor,
            null,
            options
        )
    }

    override fun stopGrowingBuffers() {}


    /**
     * Same loop as getImageOrientation, but any type other than UNKNOWN wins and UNKNOWN is the
     * fallback.
     */
    @Throws(IOException::class)
    override fun getImageType(): `ImageHeaderParser$ImageType` {
        val rewinder = third as com.bumptech.glide.load.data.h_2
        val arrayPool = second as ArrayPool
        val parsers = first as ArrayList<HeaderParser>
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i]
            var stream: com.bumptech.glide.load.resource.bitmap.a_2? = null
            val type = try {
                stream = com.bumptech.glide.load.resource.bitmap.a_2(
                    FileInputStream(rewinder.d().fileDescriptor),
                    arrayPool
                )
                parser.getType(stream)
            } finally {
                stream?.c()
                rewinder.d()
            }
            if (type != `ImageHeaderParser$ImageType`.UNKNOWN) {
                return type
            }
        }
        return `ImageHeaderParser$ImageType`.UNKNOWN
    }

    /**
     * Records the specs with their animator and attaches the shared listener from the default
     * constructor. Tuples keep insertion order.
     */
    fun addState(specs: IntArray, animator: ValueAnimator) {
        val tuple = StateTuple(specs, animator)
        animator.addListener(third as HolderAnimatorListener)
        (first as ArrayList<StateTuple>).add(tuple)
    }


    override fun onError() {
        val sheet = first as PONativeAlternativePaymentMethodBottomSheet
        (sheet.d!!.poLogo as ImageView).visibility = View.GONE
        // With a title, the title is shown in the stored style. Without one, the whole header
        // frame and the title are hidden.
        val title = (second as HeaderInfo).title
        if (title != null) {
            (sheet.d!!.poTitle as TextView).text = title
            val titleView = sheet.d!!.poTitle as TextView
            TextStyling.applyStyle(titleView, third as TextStyle)
            (sheet.d!!.poTitle as TextView).visibility = View.VISIBLE
        } else {
            (sheet.d!!.poHeader as FrameLayout).visibility = View.GONE
            (sheet.d!!.poTitle as TextView).visibility = View.GONE
        }
    }

    /**
     * Clears the observer's field, hands each collected callback to the camera info once, then
     * empties the list, so a later failure has nothing to repeat.
     */
    override fun onFailure(t: Throwable) {
        (third as androidx.camera.view.a_2).e = null
        val callbacksToClear = first as ArrayList<androidx.camera.core.impl.j_2>
        if (!callbacksToClear.isEmpty()) {
            for (callback in callbacksToClear) {
                (second as C_2).k(callback)
            }
            callbacksToClear.clear()
        }
    }

    fun build(): TokenResult {
        if (!"".isEmpty()) {
            throw IllegalStateException("Missing required properties:" + "")
        }
        return TokenResult(first as String?, second as Long?, third as ResponseCode?)
    }

    /**
     * Links one output edge to the input. The camera is passed only when the input has a camera
     * transform, and an edge that already has a consumer fails the check, so each edge is linked
     * once.
     */
    fun createAndSendSurfaceOutput(input: SurfaceEdge, output: Map.Entry<OutConfig, SurfaceEdge>) {
        val outputEdge = output.value
        val resolution = input.streamSpec.resolution
        val cropRect = output.key.cropRect
        val camera = if (input.hasCameraTransform) second as androidx.camera.core.impl.E? else null
        val rotationDegrees = output.key.rotationDegrees
        val mirroring = output.key.isMirroring
        val cameraInputInfo = CameraInputInfo(resolution, cropRect, camera, rotationDegrees, mirroring)
        val format = output.key.format
        // Must run on the main thread; the surface transform and its completion listener both run
        // on the main-thread executor.
        Threads.checkMainThread()
        outputEdge.checkNotClosed()
        com.bumptech.glide.c_2.n("Consumer can only be linked once.", !outputEdge.hasConsumer)
        outputEdge.hasConsumer = true
        val settableSurface = outputEdge.settableSurface
        val future = FutureUtils.transformAsync(
            settableSurface.getSurface(),
            SurfaceOutputTransform(outputEdge, settableSurface, format, cameraInputInfo, null),
            SkeletonType.mainThreadExecutor()
        )
        // The completion of the transformed future reaches a CameraCallback built with this holder
        // and the edge, through a CallbackListener.
        val callback = CameraCallback(29, this, outputEdge, false)
        val executor = SkeletonType.mainThreadExecutor()
        future.addListener(CallbackListener(future, 0, callback), executor)
    }

    /**
     * New images go to the front, so removeLast takes the oldest. It throws on an empty deque, and
     * onImageCaptured calls it only at size 3.
     */
    fun dequeueOldest(): Any? {
        synchronized(second!!) {
            return (first as ArrayDeque<*>).removeLast()
        }
    }


    /**
     * Compare-and-set loop: it reads the value, computes the next one, and retries if another
     * thread changed the value meanwhile. An unchanged result returns without notifying anyone.
     */
    fun dispatchNewState(computeNewState: (CombinedLoadStates?) -> Any?) {
        var stateFlow: MutableStateFlow<CombinedLoadStates?>
        var current: CombinedLoadStates?
        var newState: CombinedLoadStates?
        do {
            stateFlow = second as MutableStateFlow<CombinedLoadStates?>
            current = stateFlow.value
            newState = computeNewState(current) as CombinedLoadStates?
            if (current == newState) {
                return
            }
        } while (!stateFlow.compareAndSet(current, newState))
        // Listeners run only after the new state is stored, and only when that state is not null.
        if (newState != null) {
            for (listener in first as CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>) {
                listener(newState)
            }
        }
    }

    /**
     * Only kind 16 has its own text, and null parts are left out. Uri x with action a and no type
     * prints NavDeepLinkRequest{ uri=x action=a }.
     */
    override fun toString(): String {
        when (kind) {
            16 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                val requestUri = first as Uri?
                if (requestUri != null) {
                    builder.append(" uri=")
                    builder.append(requestUri.toString())
                }
                val action = second as String?
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                val mimeType = third as String?
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

    /** Caches images whose focus, exposure and white balance have settled; others are closed. */
    fun onImageCaptured(image: ImageProxy) {
        val imageInfo = image.getImageInfo()
        var oldest: Any? = null
        val captureResult = if (imageInfo is CaptureResultImageInfo) imageInfo.captureResult else null
        // An image is kept only when the first capture value is LOCKED_FOCUSED or PASSIVE_FOCUSED
        // and both other values are CONVERGED. Every other image is closed at once.
        if (captureResult!!.p() != androidx.camera.core.impl.q_2.LOCKED_FOCUSED
            && captureResult.p() != androidx.camera.core.impl.q_2.PASSIVE_FOCUSED
            || (captureResult.m() != androidx.camera.core.impl.o_2.CONVERGED || captureResult.i() != s_2.CONVERGED)
        ) {
            image.close()
        } else {
            synchronized(second!!) {
                // With three images cached, the oldest is taken out before the new one goes in
                // front, so the deque never holds more than three.
                if ((first as ArrayDeque<*>).size >= 3) {
                    oldest = dequeueOldest()
                }
                (first as ArrayDeque<ImageProxy>).addFirst(image)
            }
            if (third != null && oldest != null) {
                (oldest as ImageProxy).close()
            }
        }
    }

    /**
     * Reads the same slots setState writes; the cast fails if a slot was never set to a LoadState.
     */
    fun get(loadType: LoadType): LoadState {
        val state: LoadState = when (loadType) {
            LoadType.REFRESH -> first as LoadState
            LoadType.APPEND -> third as LoadState
            LoadType.PREPEND -> second as LoadState
        }
        return state
    }

    /**
     * Raw slot views: for kind 16, uri is the intent data, label the action and subtitle the type.
     */
    val label: String? get() = second as String?

    val subtitle: String? get() = third as String?

    val uri: Uri? get() = first as Uri?

    fun set(states: LoadStates) {
        first = states.refresh
        third = states.append
        second = states.prepend
    }

    companion object {
        /**
         * Merges the current combined state with new source and remote states. Refresh uses the
         * source refresh both as the refresh check and as its fallback, while prepend and append
         * use it only as the refresh check. Missing current values start as INCOMPLETE.
         */
        @JvmStatic
        fun computeNewState(
            holder: MultiHolder,
            currentState: CombinedLoadStates?,
            sourceLoadStates: LoadStates,
            remoteLoadStates: LoadStates?
        ): CombinedLoadStates {
            var incomplete: LoadState = LoadStateNotLoading.INCOMPLETE
            val currentRefresh = currentState?.refresh ?: incomplete
            val sourceRefresh = sourceLoadStates.refresh
            val refresh = computeHelperState(currentRefresh, sourceRefresh, sourceRefresh, remoteLoadStates?.refresh)
            val currentPrepend = currentState?.prepend ?: incomplete
            val remotePrepend = remoteLoadStates?.prepend
            val refreshForOthers = sourceLoadStates.refresh
            val prepend = computeHelperState(currentPrepend, refreshForOthers, sourceLoadStates.prepend, remotePrepend)
            if (currentState != null) {
                val currentAppend = currentState.append
                // Append keeps the current append when there is one; otherwise it starts from
                // INCOMPLETE.
                if (currentAppend != null) {
                    incomplete = currentAppend
                }
            }
            val remoteAppend = remoteLoadStates?.append
            val append = computeHelperState(incomplete, refreshForOthers, sourceLoadStates.append, remoteAppend)
            return CombinedLoadStates(refresh, prepend, append, sourceLoadStates, remoteLoadStates)
        }

        /** Uses the remote state unless a loading state must be kept. */
        @JvmStatic
        fun computeHelperState(
            previousState: LoadState,
            sourceRefreshState: LoadState,
            sourceState: LoadState,
            remoteState: LoadState?
        ): LoadState {
            if (remoteState == null) {
                return sourceState
            }
            // The previous state is kept only while it is loading, unless the source refresh and
            // the remote are both not loading or the remote is an error. Example: previous
            // loading, source refresh not loading and remote loading keeps loading. Any remote
            // error is always returned.
            return if (previousState !is LoadStateLoading
                || sourceRefreshState is LoadStateNotLoading && remoteState is LoadStateNotLoading
                || remoteState is LoadStateError
            ) remoteState else previousState
        }
    }
}
