package app.support4

import access.AccessResult
import actions.IndexedAction
import android.content.Context
import android.content.res.Resources
import android.hardware.camera2.CameraCharacteristics
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.Parcel
import android.text.TextUtils
import android.view.MotionEvent
import android.view.Surface
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.X_2
import back.BackCallback
import back.BackCollector
import callbacks.IndexedCallback
import camera.CharacteristicsWrapper
import channels.ChannelFactory
import checks.CheckChangeListener
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import common.Logger
import common.SettingRows
import composition.ComposerMarkers
import composition.MutableValue
import composition.StateFactory
import composition.StatePolicies
import composition.UiComposer
import composition.UiComposerImpl
import creators.IndexedCreator
import dynamicrange.RangeProfiles
import errors.ErrorFactory
import factories.IndexedFactory
import handlers.HandlerProvider
import imaging.ImageAvailableDispatcher
import imaging.ImageFrame
import imaging.RangeSpec
import imaging.WrappedImageFrame
import input.PointerEventData
import locationservice.CallbackReleaseRequest
import locationservice.LocationCallbackWrapper
import locationservice.LocationRegistration
import locationservice.LocationServiceClient
import locationservice.LocationServiceProxy
import locationservice.LocationUpdateRequest
import locationservice.ParcelWriter
import locationservice.TaskResultCallback
import locationservice.TaskStatusCallback
import makers.IndexedMaker
import pointer.PointerChange
import pointer.PointerIds
import queue.EventChannel
import queue.OverflowPolicy
import rangeimpl.RangeProfilesImpl
import receiver.ScreenListener
import receiver.ScreenReceiver
import reflection.ReflectionUtils
import resourceevents.ResourceListener
import scope.TaskScope
import selection.CrossState
import selection.SelectableInfo
import selectionlayout.SelectionInfo
import settings.SettingsEntry
import store.SessionState
import tasks.Task
import tasks.TaskLauncher
import theming.AppTheme
import typetokens.TypeKey
import widgets.ToggleState
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.EnumMap
import java.util.EnumSet
import java.util.Objects
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.Executor
import androidx.core.util.Preconditions

/**
 * Each constructor picks one role by setting kind, and every member casts value and holder to the
 * types that constructor stored. Calling a member meant for another kind throws
 * ClassCastException. For example, getSessionState on a kind 5 instance fails.
 */
class MultiTypeHolder : ImageReaderProxy, SettingsEntry, RemoteCall<Any?, Any?> {
    @JvmField
    val kind : Int
    @JvmField
    var value : Any? = null
    @JvmField
    var flag : Boolean = false
    @JvmField
    val holder : Any
    constructor(imageReader: ImageReader) {
        kind = 5
        value = imageReader
        // A private lock object, so ImageReader access is serialized without locking on this.
        holder = Object()
        flag = true
    }
    constructor(st : SessionState , info: PointerEventData) {
        kind = 1
        value = st
        holder = info
    }

    constructor(registration: LocationRegistration, callbackHolder: com.google.android.gms.common.api.internal.i_2) {
        kind = 7
        holder = registration
        flag = true
        value = callbackHolder
    }

    constructor(res: Resources, listener: ResourceListener, b: Boolean) {
        kind = 2
        value = res
        holder = listener
        flag = b
    }

    constructor(context: Context, handler: Handler, listener: ScreenListener) {
        kind = 8
        value = context.applicationContext
        // The application context is kept so the receiver does not hold the passed-in context
        // alive. flag stays false here, so unregisterScreenReceiver does nothing until flag is
        // set.
        holder = ScreenReceiver(this, handler, listener)
    }

    constructor(instanceCreators: Map<*, *>, b: Boolean, filters: List<*>) {
        kind = 0
        value = instanceCreators
        flag = b
        holder = filters
    }

    constructor(scope: TaskScope, b: Boolean, function: Function2<*, *, *>, callback: BackCallback) {
        kind = 9
        flag = b
        value = ChannelFactory.create(-2, 4, OverflowPolicy.SUSPEND)
        // value is assigned before launch, so the channel exists when this is handed to the
        // collector.
        holder = TaskLauncher.launch(scope, null, null, BackCollector(callback, function, this, null), 3)
    }

    fun getSessionState(): SessionState {
        return value as SessionState
    }
    fun getCrossState(): CrossState {
        val info = holder as SelectionInfo
        // Start 2 and end 5 gives NOT_CROSSED, start 5 and end 2 gives CROSSED, and equal offsets
        // give COLLAPSED.
        return when {
            info.start < info.end -> CrossState.NOT_CROSSED
            info.start > info.end -> CrossState.CROSSED
            else -> CrossState.COLLAPSED
        }
    }

    /**
     * Only kinds 0 and 3 produce custom text; all other kinds use Object.toString.
     */
    override fun toString(): String = when (this.kind) {
        0 -> (value as Map<*,*>).toString()
        3 -> "SingleSelectionLayout(isStartHandle=${flag}, crossed=${getCrossState()}, info=\n\t${holder})"
        4 -> super.toString()
        1 -> super.toString()
        6 -> super.toString()
        9 -> super.toString()
        8 -> super.toString()
        else -> super.toString()
    }
    fun getMotionEvent(): MotionEvent? {
        return (holder as PointerEventData).motionEvent as MotionEvent?
    }

    constructor(z: Boolean, selectable: SelectableInfo, h: SelectionInfo) {
        kind = 3
        flag = z
        value = selectable
        holder = h
    }
    fun isFlagSet(): Boolean {
        return flag
    }

    fun unregisterScreenReceiver() {
        // The flag makes a second call a no-op. Context.unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        if (flag) {
            (value as Context).unregisterReceiver(holder as ScreenReceiver)
            flag = false
        }
    }

    // Looks up the change for the given pointer id; an unknown id counts as not pressed.
    fun isPointerPressed(pointerId: Long): Boolean {
        val changes = (holder as PointerEventData).changes as ArrayList<*>
        val size = changes.size
        var i = 0
        var found: Any?
        while (true) {
            if (i >= size) {
                found = null
                break
            }
            found = changes[i]
            // Ids are compared through PointerIds.equal, and the first matching change wins.
            if (PointerIds.equal((found as PointerChange).id, pointerId)) {
                break
            }
            i++
        }
        val change = found as PointerChange?
        return if (change != null) change.pressed else false
    }

    fun cancelBackHandling() {
        // The channel is cancelled before the task that collects from it.
        val e = CancellationException("onBack cancelled")
        (value as EventChannel).cancelWith(e, true)
        (holder as Task).cancel(null)
    }

    // Picks how instances of the requested type get created: registered creators are rejected,
    // then special types, the no-args constructor, collection/map defaults and finally Unsafe.
    fun findInstanceFactory(typeKey: TypeKey): InstanceFactory? {
        val creators = value as Map<*, *>
        val type = typeKey.type
        // A creator registered for either the full type or the raw class makes this lookup throw
        // rather than return a factory.
        if (creators[type] != null) {
            throw ClassCastException()
        }
        val rawType = typeKey.rawType
        if (creators[rawType] != null) {
            throw ClassCastException()
        }
        // EnumSet is abstract and EnumMap has no no-args constructor, so both need the element or
        // key type from the generic type. They are handled before any constructor lookup.
        val assignableFrom = EnumSet::class.java.isAssignableFrom(rawType)
        var factory: InstanceFactory? = null
        val special: InstanceFactory?
        if (assignableFrom) {
            special = IndexedFactory(3, type)
        } else if (rawType == EnumMap::class.java) {
            special = EnumMapFactory(type)
        } else {
            special = null
        }
        if (special != null) {
            return special
        }
        val filterResult = TypeUtils.accessResult(holder as List<*>)
        var constructorFactory: InstanceFactory? = null
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val declaredConstructor: Constructor<*>? = try {
                rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                null
            }
            if (declaredConstructor != null) {
                val allow = AccessResult.ALLOW
                // Outside ALLOW, the constructor is rejected if canAccess fails, or if the filter
                // is BLOCK_ALL and the constructor isn't public. The failure is returned as a
                // factory instead of being thrown now.
                if (filterResult != allow && (!AccessChecker.INSTANCE.canAccess(null, declaredConstructor)
                            || filterResult == AccessResult.BLOCK_ALL && !Modifier.isPublic(declaredConstructor.modifiers))) {
                    val message = "Unable to invoke no-args constructor of " + rawType +
                            "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter."
                    constructorFactory = FailingFactory(message, 1)
                } else {
                    var accessError: String? = null
                    // Only ALLOW attempts setAccessible. A failure there becomes an error factory
                    // that reports it later.
                    if (filterResult == allow) {
                        val accessHelper = ReflectionUtils.accessHelper
                        try {
                            declaredConstructor.isAccessible = true
                            accessError = null
                        } catch (e: Exception) {
                            accessError = "Failed making constructor '" + ReflectionUtils.describe(declaredConstructor) +
                                    "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                                    e.message
                        }
                    }
                    constructorFactory = if (accessError != null) {
                        ErrorFactory(accessError, 2)
                    } else {
                        IndexedFactory(4, declaredConstructor)
                    }
                }
            }
        }
        if (constructorFactory != null) {
            return constructorFactory
        }
        // More specific interfaces are tested first because they extend the general ones. A
        // SortedSet would otherwise match Set, and a ConcurrentNavigableMap would match
        // ConcurrentMap or SortedMap.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            if (SortedSet::class.java.isAssignableFrom(rawType)) {
                factory = IndexedCreator(3)
            } else if (Set::class.java.isAssignableFrom(rawType)) {
                factory = IndexedMaker(3)
            } else if (Queue::class.java.isAssignableFrom(rawType)) {
                factory = IndexedCreator(4)
            } else {
                factory = IndexedMaker(4)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                factory = IndexedCreator(5)
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                factory = IndexedMaker(5)
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                factory = IndexedCreator(6)
            } else {
                var stringKeys = true
                // A raw Map, or a Map whose key class is String or a subtype, takes the string-key
                // default. Map<Integer, X> takes the other one.
                if (type is ParameterizedType) {
                    val keyType = type.actualTypeArguments[0]
                    Objects.requireNonNull(keyType)
                    val normalized = TypeUtils.normalize(keyType)
                    val keyClass = TypeUtils.rawClass(normalized)
                    normalized.hashCode()
                    if (!String::class.java.isAssignableFrom(keyClass)) {
                        stringKeys = false
                    }
                }
                factory = if (stringKeys) IndexedCreator(7) else IndexedMaker(6)
            }
        }
        if (factory != null) {
            return factory
        }
        // This is reached only when no special, constructor or collection factory applies, so
        // interfaces and abstract classes fail here with their message.
        val error = getInstantiationError(rawType)
        if (error != null) {
            return FailingFactory(error, 0)
        }
        // Unsafe is used only when the filter is ALLOW and the constructor's flag was true.
        if (filterResult == AccessResult.ALLOW) {
            val unsafeFactory: InstanceFactory
            if (this.flag) {
                unsafeFactory = IndexedFactory(2, rawType)
            } else {
                val message = "Unable to create instance of " + rawType +
                        "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem."
                unsafeFactory = UnsupportedFactory(message, 0)
            }
            return unsafeFactory
        }
        val message = "Unable to create instance of " + rawType +
                "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection."
        return ErrorFactory(message, 1)
    }

    // region "ImageReaderProxy"
    override fun acquireNextImage(): ImageFrame? {
        synchronized(holder) {
            val i : Image? =
            try {
                (value as ImageReader).acquireNextImage()
            } catch (e : RuntimeException) {
                // Only this exact message is treated as "no frame yet" and returns null. Any other
                // RuntimeException propagates.
                if ("ImageReaderContext is not initialized" == e.message) {
                    null
                } else {
                    throw e
                }
            }
            return if (i != null) WrappedImageFrame(i) else null
        }
    }
    override fun acquireLatestImage(): ImageFrame? {
        synchronized(holder) {
            val i : Image? =
                try {
                    (value as ImageReader).acquireLatestImage()
                } catch (e : RuntimeException) {
                    if ("ImageReaderContext is not initialized" == e.message) {
                        null
                    } else {
                        throw e
                    }
                }
            return if (i != null) WrappedImageFrame(i) else null
        }
    }
    override fun getSurface(): Surface {
        synchronized(holder) {
            return (value as ImageReader).surface
        }
    }
    override fun getImageFormat(): Int {
        synchronized(holder) {
            return (value as ImageReader).imageFormat
        }
    }
    override fun clickAction(): Function0<*> = IndexedAction(8, this)
    override fun getMaxImages(): Int {
        synchronized(holder) {
            return (value as ImageReader).maxImages
        }
    }
    override fun setOnImageAvailableListener(callback: X_2, executor: Executor) {
        synchronized(holder) {
            // flag is true exactly while no listener is attached, and
            // clearOnImageAvailableListener sets it back.
            flag = false
            val listener = ImageAvailableDispatcher(this, executor, callback)
            (value as ImageReader).setOnImageAvailableListener(listener, HandlerProvider.getHandler())
        }
    }
    override fun getWidth(): Int {
        synchronized(holder) {
            return (value as ImageReader).width
        }
    }
    override fun getHeight(): Int {
        synchronized(holder) {
            return (value as ImageReader).height
        }
    }
    override fun close() {
        synchronized(holder) {
            (value as ImageReader).close()
        }
    }
    override fun clearOnImageAvailableListener() {
        synchronized(holder) {
            flag = true
            (value as ImageReader).setOnImageAvailableListener(null, null)
        }
    }
// endregion

    constructor(z: Boolean, onCheckChanged: CheckChangeListener) {
        kind = 6
        value = onCheckChanged
        flag = true
        // The toggle value lives in a structural-policy state seeded with z, so the row redraws
        // when it changes.
        holder = StateFactory.createState(z, StatePolicies.structural)
    }

    override fun render(z: Boolean, theme: AppTheme, composer: UiComposer) {
        val impl = composer as UiComposerImpl
        impl.startGroup(-225908764)
        // The row is enabled only when both the caller's z and flag are true.
        val f = z && flag
        val booleanValue = (holder as MutableValue).value as Boolean
        impl.startGroup(1068784800)
        val x = impl.changed(this)
        var y = impl.rememberedValue()
        // The callback is reused across recompositions and rebuilt only when this instance changes
        // or nothing has been remembered yet.
        if (x || y === ComposerMarkers.EMPTY) {
            y = IndexedCallback(29, this)
            impl.updateRememberedValue(y)
        }
        val k = y as Function1<*, *>
        impl.endGroup(false)
        SettingRows.toggleRow(ToggleState(booleanValue, null, f, k, 2), null, null, impl, 0, 6)
        impl.endGroup(false)
    }

    // region "CharacteristicsWrapper"
    constructor(native : CharacteristicsWrapper) {
        kind = 4
        value = native
        // capability 18 marks support for dynamic range profiles
        flag = (native.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?).let {
            var isFlag = false
            // A missing capability array counts as unsupported.
            if (it != null) {
                for (i in it) {
                    if (i == 18) {
                        isFlag = true
                        break
                    }
                }
            }
            isFlag
        }

        holder = RangeProfiles.from(native)
    }
    // endregion

    // region "com.google.android.gms.common.api.internal.i_2"
    @Synchronized
    fun getCallbackHolder(): com.google.android.gms.common.api.internal.i_2 {
        return value as com.google.android.gms.common.api.internal.i_2
    }
    override fun accept(client : Any?, result : Any?) {
        val serviceClient = client as LocationServiceClient
        val taskCompletionSource = result as TaskCompletionSource<Boolean>
        val hasCallbacks: Boolean
        val callbackKey: com.google.android.gms.common.api.internal.g_2?
        synchronized(this) {
            callbackKey = (value as com.google.android.gms.common.api.internal.i_2).c
            hasCallbacks = flag
            (value as com.google.android.gms.common.api.internal.i_2).let {
                it.b = null
                it.c = null
            }
        }
        if (callbackKey == null) {
            taskCompletionSource.setResult(java.lang.Boolean.FALSE)
        } else {
            val listenerMap = serviceClient.listeners
            synchronized(listenerMap) {
                val callback = serviceClient.listeners.remove(callbackKey) as LocationCallbackWrapper?
                if (callback == null) {
                    taskCompletionSource.setResult(java.lang.Boolean.FALSE)
                }
                else {
                    val owner = callback.registration
                    // The wrapper's own registration is cleared as well, and it need not be this
                    // instance.
                    owner.getCallbackHolder().let {
                        it.b = null
                        it.c = null
                    }
                    if (hasCallbacks) {
                        val stub = serviceClient.getAvailableFeatures()
                        val supported = stub?.find { "location_updates_with_callback" == it.name }
                        // With the feature at version 1 or higher, a callback-release request is
                        // sent. Without it, or at a lower version, the update-request form is
                        // used. In both cases the task is completed by the binder callback rather
                        // than here.
                        if (supported != null && supported.version >= 1L) {
                            val service = serviceClient.getService() as LocationServiceProxy
                            val data : Parcel = service.obtainData()
                            val releaseRequest = CallbackReleaseRequest(2, null, callback, null, "ILocationCallback@${System.identityHashCode(callback)}")
                            val statusCallback = TaskStatusCallback(true, taskCompletionSource)
                            ParcelWriter.write(data, releaseRequest)
                            data.writeStrongBinder(statusCallback)
                            service.transact(data, 89)
                        }
                        else {
                            val services = serviceClient.getService() as LocationServiceProxy
                            val requestData : Parcel = services.obtainData()
                            val resultCallback = TaskResultCallback(taskCompletionSource)
                            val updateRequest = LocationUpdateRequest(2, null, null, callback, null, resultCallback, null)
                            ParcelWriter.write(requestData, updateRequest)
                            services.transact(requestData, 59)
                        }
                    }
                    else {
                        // With flag false the listener is only removed locally and the service is
                        // never contacted.
                        taskCompletionSource.setResult(java.lang.Boolean.TRUE)
                    }
                }
            }
        }
    }
    //endregion

    companion object {
        @JvmStatic
        fun isMatchingRange(requested: RangeSpec, candidate: RangeSpec): Boolean {
            Preconditions.checkState(candidate.isFullySpecified(), ("Fully specified range is not actually fully specified."))
            val encoding = requested.encoding
            val candidateEncoding = candidate.encoding
            // Requested encoding 2 rejects candidate encoding 1. Requested 0 or 2 accept any other
            // encoding, and other requested encodings must match exactly.
            if (encoding == 2 && candidateEncoding == 1) {
                return false
            }
            if (encoding != 2 && encoding != 0 && encoding != candidateEncoding) {
                return false
            }
            // A requested bit depth of 0 accepts any depth. Requested (3, 10) against candidate
            // (3, 8) gives false.
            val bitDepth = requested.bitDepth
            return if (bitDepth != 0 && bitDepth != candidate.bitDepth) false else true
        }

        @JvmStatic
        fun isAllowedCandidate(requested: RangeSpec, candidate: RangeSpec, constraints: HashSet<*>): Boolean {
            // The constraint check runs before matching. A rejected candidate is logged, not
            // thrown.
            if (!constraints.contains(candidate)) {
                Logger.log("DynamicRangeResolver",
                    "Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  " + requested
                            + "\nCandidate dynamic range:\n  " + candidate)
                return false
            }
            return isMatchingRange(requested, candidate)
        }

        @JvmStatic
        fun getInstantiationError(type: Class<*>): String? {
            val modifiers = type.modifiers
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " +
                        type.name
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " +
                        type.name
            }
            return null
        }

        // Returns the first fully specified candidate that satisfies the requested range and the constraints.
        @JvmStatic
        fun findCompatibleRange(requested: RangeSpec, candidates: LinkedHashSet<RangeSpec?>, constraints: HashSet<*>): RangeSpec? {
            // Requested encoding 1 never resolves. Candidates with encoding 1 are skipped, and the
            // first match in insertion order wins.
            if (requested.encoding == 1) {
                return null
            }
            for (candidate in candidates) {
                Preconditions.checkNotNull(candidate, "Fully specified DynamicRange cannot be null.")
                Preconditions.checkState(candidate!!.isFullySpecified(), ("Fully specified DynamicRange must have fully defined encoding."))
                if (candidate.encoding == 1 || !isAllowedCandidate(requested, candidate, constraints)) {
                    continue
                }
                return candidate
            }
            return null
        }

        // Narrows the constraints to those of the given range; fails if nothing would remain.
        @JvmStatic
        fun updateConstraints(constraints: HashSet<Any?>, range: RangeSpec, profiles: RangeProfiles) {
            // On failure retainAll has already run, so the caller's set is left empty when this
            // throws.
            Preconditions.checkState(!constraints.isEmpty(), ("Cannot update already-empty constraints."))
            val rangeConstraints: Set<*> = (profiles.impl as RangeProfilesImpl).getConstraints(range)
            // A range with no constraints of its own leaves the set unchanged.
            if (!rangeConstraints.isEmpty()) {
                // This copy is only needed for the error message, because retainAll has already
                // changed the set by then.
                val previous = HashSet(constraints)
                constraints.retainAll(rangeConstraints)
                if (constraints.isEmpty()) {
                    val joined = TextUtils.join("\n  ", rangeConstraints)
                    val joinedPrevious = TextUtils.join("\n  ", previous)
                    val message = "Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  " +
                            range + "\nConstraints:\n  " + joined + "\nExisting constraints:\n  " + joinedPrevious
                    throw IllegalArgumentException(message)
                }
            }
        }
    }

}
