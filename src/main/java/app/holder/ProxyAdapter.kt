/*
 * Wraps one object, `target`, and casts it to whatever type each member needs. One class therefore
 * serves as a camera-manager wrapper, a reflective instance builder, a lazy-list scroll helper, a
 * menu and panel callback, a Wallet binder caller, an auth view-model callback and a network
 * composition parser. The integer `kind` picks a branch only in `construct` and in the quirk-set
 * constructor. Every other member assumes `target` has its matching type and fails with a
 * ClassCastException otherwise. The secondary constructors set both fields together, so callers
 * must send each instance only to the members that fit its target.
 */
package app.holder

import android.app.Service
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.Image
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.core.impl.N_2
import androidx.camera.core.impl.Q_2
import androidx.camera.core.impl.n0_2
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.drm.DrmSession

import app.analytics.AnalyticsHost
import app.analytics.AppComponentData
import app.analytics.Logger2
import app.background.CompositionFactory
import app.background.DataState
import app.binder.BinderProxy
import app.common.LineConsumer
import app.crypto.CryptoConfig
import app.drm.DrmEventDispatcher
import app.fetch.NetworkFetcher
import app.graphics.GenericOutline
import app.graphics.Outline
import app.graphics.Path
import app.graphics.Shape
import app.insurance.BannerRenderer
import app.lists.DataStoreCore
import app.lists.ItemInfo
import app.logging.HttpLogger
import app.logs.DebugLog
import app.media.DrmSchemes
import app.menu.Address2
import app.menu.AddressFormResult
import app.network.AttachStateListener
import app.network.ComposableScreen
import app.network.HttpResponse
import app.network.RetrofitCall
import app.reflect.BaseViewModel2
import app.screen.AuthViewModel
import app.screen.StateRestorer
import app.scroll.PrepaidLabelUiState
import app.state.LoadingState
import app.support4.InstanceAllocator
import app.support4.MarketsConfig
import app.tasks.DrawableIds
import app.wallet.MaskedWalletRequest
import app.wallet.service.Delivery
import app.wallet.service.ParcelHelper
import app.wallet.service.WalletClient
import app.wallet.service.WalletService
import app.wrappers.AddressFieldMapper
import app.capture.ComposeHelpers
import camera.compat.CameraExecutor
import camera.compat.CameraManagerParams
import camera.preview.Badge
import camera.quirks.QuirkSet
import camera.session.CaptureSessionHolder
import compose.density.DensityScope
import compose.density.TextStyle
import coroutines.CoroutineLauncher
import text.adjust.ViewHolderFactory
import text.handle.StorageManager
import text.layout.CommentEntry
import text.selection.SelectionManager
import text.style.TextRange

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.k_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.JsonIOException

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.EnumSet
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import kotlinx.coroutines.launch

// Shared adapter: `kind` selects which role the wrapped `target` plays for the members below.
open class ProxyAdapter : MarketsConfig, AddressFormResult, PrepaidLabelUiState, LineConsumer, k_2, Shape, HttpLogger, ComposeHelpers, AttachStateListener, n0_2 {

    /**
     * Role selector. Only `construct` reads it: 2 builds through the instance allocator, 3 builds
     * an EnumSet, and any other value invokes a stored no-arg Constructor. The other values the
     * constructors set (0, 9, 23, 24, 26) are stored but not consulted elsewhere in this class.
     */
    @JvmField
    val kind: Int

    /**
     * The wrapped object, fixed at construction. It may be null, for example when the camera
     * service or the quirk is unavailable. Members cast it without checking `kind`.
     */
    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    override fun accept(message: String) {
        // Log sink for the HTTP logger interface: each message goes to standard output with a
        // fixed prefix, not to Logcat.
        println("HttpClient: " + message)
    }

    override fun onSuccess(result: Any?) {
        val value: Void? = result as Void?
    }

    override fun onFailure(t: Throwable) {
        // Tears down this Badge and every entry registered before it when its startup fails. Each
        // one has its pending surface list released and cleared, and its cancellation signal
        // fired. Only this session is then removed from the repository's entry set.
        val session = target as Badge
        // The list is nulled inside the same lock that reads it, so a later pass finds null and
        // does not release those surfaces again.
        synchronized(session.mLock) {
            val surfaces = session.mStartRunnable
            if (surfaces != null) {
                @Suppress("UNCHECKED_CAST")
                for (surface in surfaces as List<Q_2>) {
                    surface.b()
                }
                session.mStartRunnable = null
            }
        }
        // Cancelled after the lock is released, so anything the signal triggers runs without mLock
        // held.
        session.mCancellationSignal.cancel()
        val repository = session.mRepository
        @Suppress("UNCHECKED_CAST")
        for (oldItem in repository.getAllEntries() as ArrayList<Badge>) {
            if (oldItem === session) {
                break
            }
            synchronized(oldItem.mLock) {
                val surfaces = oldItem.mStartRunnable
                if (surfaces != null) {
                    @Suppress("UNCHECKED_CAST")
                    for (surface in surfaces as List<Q_2>) {
                        surface.b()
                    }
                    oldItem.mStartRunnable = null
                }
            }
            oldItem.mCancellationSignal.cancel()
        }
        // Removal happens under entriesLock, shared with other code that takes the same lock on
        // the set. Removing a session that is already absent changes nothing.
        synchronized(repository.entriesLock) {
            @Suppress("UNCHECKED_CAST")
            (repository.mEntries as LinkedHashSet<Any?>).remove(session)
        }
    }

    companion object {
        // Detects the plain RuntimeException that API 28 devices may throw from _enableShutterSound.
        @JvmStatic
        fun isShutterSoundFailure(e: RuntimeException): Boolean {
            var matches = false
            // Only API level 28 is checked; on every other level the result is false, whatever the
            // exception.
            if (Build.VERSION.SDK_INT == 28) {
                val stack: Array<StackTraceElement>? = e.stackTrace
                // The class must be exactly RuntimeException, not a subclass, and the top frame's
                // method must be _enableShutterSound. For example, an IllegalStateException thrown
                // from that frame still yields false.
                val isShutterCall = if (e.javaClass == RuntimeException::class.java && stack != null && stack.size >= 0) {
                    "_enableShutterSound" == stack[0].methodName
                } else {
                    false
                }
                if (isShutterCall) {
                    matches = true
                }
            }
            return matches
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun getCameraCharacteristicsCompat(cameraId: String): CameraCharacteristics {
        try {
            try {
                return (target as CameraManager).getCameraCharacteristics(cameraId)
            } catch (e: CameraAccessException) {
                throw CameraAccessExceptionCompat(e)
            }
        } catch (e: RuntimeException) {
            if (isShutterSoundFailure(e)) {
                throw CameraAccessExceptionCompat(e)
            }
            throw e
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun getCameraIdsCompat(): Set<String> {
        // Always returns an empty set, so this wrapper reports no camera IDs.
        return Collections.emptySet()
    }

    fun isCameraSupported(cameraId: String): Boolean {
        return false
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun openCameraCompat(cameraId: String, executor: CameraExecutor, callback: CameraDevice.StateCallback) {
        try {
            (target as CameraManager).openCamera(cameraId, executor, callback)
            return
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        } catch (e: IllegalArgumentException) {
            throw e
        } catch (e: SecurityException) {
            throw e
        } catch (e: RuntimeException) {
            if (isShutterSoundFailure(e)) {
                throw CameraAccessExceptionCompat(e)
            }
            throw e
        }
    }

    /**
     * Network-cache role: stores the cache as target under kind 0, the type parseComposition casts
     * to. The fetcher is not kept.
     */
    constructor(cache: NetworkCache, fetcher: NetworkFetcher) : this(0, cache)

    /**
     * Quirk role. Kind 26 keeps the session-closed quirk itself. Any other kind keeps field a of
     * the legacy AE FPS quirk, and target stays null when the device has no such quirk.
     */
    constructor(quirks: QuirkSet, kind: Int) {
        this.kind = kind
        when (kind) {
            26 -> this.target = quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java) as CaptureSessionOnClosedNotCalledQuirk?
            else -> {
                val quirk = quirks.get(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?
                if (quirk == null) {
                    this.target = null
                } else {
                    this.target = quirk.a
                }
            }
        }
    }

    /**
     * Camera role (kind 24): target is the camera system service, which may be null. The params
     * are not kept.
     */
    constructor(context: Context, params: CameraManagerParams) : this(24, context.getSystemService("camera") as CameraManager?)

    /**
     * Capture-session role (kind 23): the session is stored inside a new holder rather than
     * directly.
     */
    constructor(session: CameraCaptureSession) {
        this.kind = 23
        val holder = CaptureSessionHolder()
        holder.session = session
        this.target = holder
    }

    fun getFallbackProvider(): CryptoConfig? {
        return null
    }

    override fun deliverResult(result: Any?) {
        // Passes the wrapped view model and the parcelable result to the banner renderer's
        // auth-success report. A null target is passed on as null.
        BannerRenderer.reportAuthSuccess(target as AuthViewModel?, result as Parcelable?)
    }

    /**
     * Estimates the scroll distance needed to bring targetIndex to the start of the viewport. If
     * the item is visible, its offset is returned directly. Otherwise the distance uses the mean
     * visible size plus spacing. Example: sizes 100 and 120, spacing 10, first visible index 5 at
     * offset 30, target 9. The average is 220/2+10 = 120, giving (9-5)*120-30 = 450. An empty
     * viewport returns 0.
     */
    override fun calculateDistanceTo(targetIndex: Int): Float {
        val state = (target as DataStoreCore).getLayoutInfo()
        return if ((state.visibleItemsInfo as List<*>).isEmpty()) {
            0.0f
        } else {
            val companies = state.visibleItemsInfo as List<*>
            val currentCompany = companies.firstOrNull { (it as ItemInfo).index == targetIndex } as ItemInfo?
            if (currentCompany == null) {
                // Integer division truncates, so sizes 100 and 101 average to 100. A target before
                // the first visible index gives a negative distance.
                val idealAverageSpace = companies.sumOf { (it as ItemInfo).size } / companies.size + state.mainAxisItemSpacing
                ((targetIndex - getFirstVisibleItemIndex()) * idealAverageSpace).toFloat() - getFirstVisibleItemScrollOffset()
            } else {
                currentCompany.offset.toFloat()
            }
        }
    }

    override fun getFirstVisibleItemIndex(): Int {
        // Taken from the scroll position, not from the visible-items list that
        // getLastVisibleItemIndex uses.
        return (target as DataStoreCore).scrollPosition.index.getIntValue()
    }

    override fun onOpenSubMenu(subMenu: Address2): Boolean {
        // Only the root menu triggers the window callback's onMenuOpened with 108; submenus are
        // skipped. The method reports true in every case, even without an action bar or callback.
        if (subMenu === subMenu.getRootMenu()) {
            val delegate = target as DrawableIds
            if (delegate.hasActionBar) {
                val callback = delegate.window.callback
                if (callback != null && !delegate.isDestroyed) {
                    callback.onMenuOpened(108, subMenu)
                }
            }
        }
        return true
    }

    override fun createOutline(size: Long, layoutDirection: TextStyle, density: DensityScope): Outline {
        // Size, layout direction and density are ignored; the outline always comes from the stored
        // path.
        return GenericOutline(target as Path)
    }

    fun getDrmException(): DrmSession.DrmSessionException? {
        return target as DrmSession.DrmSessionException?
    }

    override fun construct(): Any? {
        // Creates a new instance without arguments, in the way `kind` selects. Failures are
        // rethrown as RuntimeException with the cause attached, or as JsonIOException for a bad
        // EnumSet type.
        when (kind) {
            2 -> {
                val rawType: Class<*> = target as Class<*>
                try {
                    return InstanceAllocator.INSTANCE.newInstance(rawType)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of $rawType. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e,
                    )
                }
            }
            3 -> {
                val constructor: Type = target as Type
                // For a type like EnumSet<Color>, Color is used. A raw EnumSet, or a wildcard or
                // type-variable argument, ends in JsonIOException.
                if (constructor is ParameterizedType) {
                    val c = constructor.actualTypeArguments[0]
                    if (c is Class<*>) {
                        // The element type is erased at runtime; any enum type satisfies the compiler here.
                        @Suppress("UNCHECKED_CAST")
                        return EnumSet.noneOf(c as Class<TimeUnit>)
                    } else {
                        throw JsonIOException("Invalid EnumSet type: $constructor")
                    }
                } else {
                    throw JsonIOException("Invalid EnumSet type: $constructor")
                }
            }
            else -> {
                val constructor: Constructor<*> = target as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '${BaseViewModel2.describeConstructor(constructor)}' with no args",
                        e,
                    )
                } catch (e: InvocationTargetException) {
                    // The exception the constructor threw is attached instead of the reflective
                    // wrapper, so the real failure shows in the stack trace.
                    throw RuntimeException(
                        "Failed to invoke constructor '${BaseViewModel2.describeConstructor(constructor)}' with no args",
                        e.cause,
                    )
                } catch (e: IllegalAccessException) {
                    val recordSupport = BaseViewModel2.recordSupport
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e,
                    )
                }
            }
        }
    }

    override fun G(rawClient: Any?, rawSource: Any?) {
        // Sends the masked wallet request to the wallet service as a one-way binder transaction
        // with code 19, so no reply parcel is read. The extras get the auto-resolvable-result flag
        // before sending. Results come back through the Delivery callback built on the task. If
        // the call fails with RemoteException, the callback is invoked directly with Status.f and
        // null data.
        val walletClient = rawClient as WalletClient
        val task = rawSource as TaskCompletionSource<*>?
        val request = target as MaskedWalletRequest
        val bundleExtras = walletClient.getServiceExtras()
        bundleExtras.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true)
        val callback = Delivery(1, task)
        try {
            val service: BinderProxy = walletClient.getService() as WalletService
            val data = Parcel.obtain()
            data.writeInterfaceToken(service.descriptor)
            val marker = ParcelHelper.MARKER
            // Each 1 marks the following parcelable as present. The remote side must read the
            // request, the extras and the binder in this same order.
            data.writeInt(1)
            request.writeToParcel(data, 0)
            data.writeInt(1)
            bundleExtras.writeToParcel(data, 0)
            data.writeStrongBinder(callback)
            try {
                service.remote.transact(19, data, null, 1)
            } finally {
                // Recycled in finally so the parcel returns to the pool even when transact throws.
                data.recycle()
            }
        } catch (e: RemoteException) {
            Log.e("WalletClientImpl", "RemoteException getting payment data", e)
            val status = Status.f
            val extras = Bundle.EMPTY
            callback.deliver(status, null)
        }
    }

    override fun onCloseMenu(menu: Address2, allMenusAreClosing: Boolean) {
        // Finds the open panel whose menu is the root of the closing menu. When a submenu closes,
        // the root's panel-closed callback fires and the panel closes fully. When the root closes,
        // the caller's allMenusAreClosing flag is passed on. With no matching panel, nothing
        // happens.
        val oldItem = menu.getRootMenu().takeIf { it !== menu } ?: menu
        val handle = (target as DrawableIds).panels?.firstOrNull { it != null && it.menu === oldItem }
        if (handle != null) {
            if (oldItem !== menu) {
                (target as DrawableIds).callOnPanelClosed(
                    handle.featureId,
                    handle,
                    oldItem,
                )
                (target as DrawableIds).closePanel(handle, true)
            } else {
                (target as DrawableIds).closePanel(handle, allMenusAreClosing)
            }
        }
    }

    override fun k(): N_2 {
        return target as N_2
    }

    override fun getLastVisibleItemIndex(): Int {
        // Index of the last visible item, or 0 when nothing is visible.
        val lastItem = ((target as DataStoreCore).getLayoutInfo().visibleItemsInfo as List<*>).lastOrNull() as ItemInfo?
        return lastItem?.index ?: 0
    }

    override fun getItemCount(): Int {
        return (target as DataStoreCore).getLayoutInfo().totalItemsCount
    }

    fun getLogger(): Logger2 {
        // Looks up the app component for the wrapped Service and returns its logger after passing
        // it through ensureInitialized.
        AppComponentData.getInstance(target as Service, null, null)
            .logger.also { AppComponentData.ensureInitialized(it) }
            .let { return it }
    }

    fun getPlaneBuffer(): ByteBuffer {
        return (target as Image.Plane).buffer
    }

    fun isPlayStoreCompatible(): Boolean {
        // True only when the Play Store package's versionCode reaches the threshold below. A
        // missing package manager, or any exception during the lookup, is written to the error log
        // and yields false.
        val component = target as AppComponentData
        val versionCode = try {
            val packageInfoSource = AddressFieldMapper.packageManager(component.context)
            if (packageInfoSource == null) {
                val logger = component.logger
                AppComponentData.ensureInitialized(logger)
                logger.errorLog.write("Failed to get PackageManager for Install Referrer Play Store compatibility check")
                return false
            }
            packageInfoSource.getPackageInfo(128, "com.android.vending").versionCode
        } catch (e: Exception) {
            val logger = component.logger
            AppComponentData.ensureInitialized(logger)
            logger.errorLog.writeWithCause(e, "Failed to retrieve Play Store version for Install Referrer")
            return false
        }
        // Inclusive bound: 80837300 passes, 80837299 does not.
        return versionCode >= 80837300
    }

    /**
     * Analytics role: stores the host's component under kind 9, the type isPlayStoreCompatible
     * casts to.
     */
    constructor(host: AnalyticsHost) : this(9, host.component)

    fun updateSelectionState(layout: CommentEntry, position: Long, isStart: Boolean, factory: ViewHolderFactory) {
        (target as SelectionManager).setDraggingHandle(
            if (SelectionManager.updateSelection(target as SelectionManager, layout, position, isStart, false, factory, false).let { TextRange.isCollapsed(it) }) {
                StorageManager.Cursor
            } else {
                StorageManager.Selection
            },
        )
    }

    /**
     * No-op; DRM events routed here are dropped.
     */
    fun onMessageReceived(dispatcher: DrmEventDispatcher?) {
    }

    fun onStatusChanged(dispatcher: DrmEventDispatcher?) {
    }

    fun reset() {
    }

    override fun restoreState(result: Any?) {
        val parcelable = result as Parcelable?
        val viewModel = target as AuthViewModel
        // Runs StateRestorer in the view model's scope, so the work is cancelled when the view
        // model is cleared. The two nulls and the 3 are passed to CoroutineLauncher as they are.
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            null,
            null,
            StateRestorer(viewModel, parcelable, null),
            3,
        )
    }

    override fun onFailure(call: RetrofitCall, t: Throwable) {
        (target as ComposableScreen).completeExceptionally(t)
    }

    fun getSchemeUuid(): UUID {
        return DrmSchemes.DEFAULT_UUID
    }

    override fun snapToItem(index: Int, scrollOffset: Int) {
        (target as DataStoreCore).scrollToItem(index, scrollOffset)
    }

    fun getCapability(): Int {
        return 1
    }

    fun getPixelStride2(): Int {
        // Row and pixel strides of the wrapped image plane, used together with getPlaneBuffer to
        // address pixels. Byte offset = y*rowStride + x*pixelStride, so rowStride 640 and
        // pixelStride 2 put (5, 10) at 6410.
        return (target as Image.Plane).pixelStride
    }

    fun getRowStride2(): Int {
        return (target as Image.Plane).rowStride
    }

    override fun getFirstVisibleItemScrollOffset(): Int {
        return (target as DataStoreCore).scrollPosition.scrollOffset.getIntValue()
    }

    override fun onResponse(call: RetrofitCall, response: HttpResponse) {
        (target as ComposableScreen).complete(response)
    }

    /**
     * Chooses a parser from the content type and URL path. Zip types or a .lottie path use the zip
     * parser. Gzip types or a .tgs path are decompressed and then parsed as JSON. Everything else
     * is parsed as JSON, and a null contentType counts as JSON. With a cacheKey, the stream is
     * first written to a temp cache file, and that file is parsed instead.
     */
    @Throws(IOException::class)
    fun parseComposition(
        ctx: Context,
        url: String,
        inputStream: InputStream,
        contentType: String?,
        cacheKey: String?,
    ): DataState {
        val mimeType = contentType ?: "application/json"
        val isZip = mimeType.contains("application/zip")
        val cache = target as NetworkCache
        val extension: FileExtension
        val result: DataState
        // The query string is cut off before the extension test, so a path like anim.lottie?v=2
        // still counts as zip. Zip is tested before gzip, so a type naming both is treated as zip.
        if (!isZip && !mimeType.contains("application/x-zip") && !mimeType.contains("application/x-zip-compressed")
            && !url.split("?")[0].endsWith(".lottie")
        ) {
            if (!mimeType.contains("application/gzip") && !mimeType.contains("application/x-gzip")
                && !url.split("?")[0].endsWith(".tgs")
            ) {
                DebugLog.debug()
                extension = FileExtension.JSON
                if (cacheKey != null) {
                    // The input stream is consumed into the temp file. The parser then reads the
                    // file and receives the URL, while the uncached branch passes null instead.
                    val file = cache.writeTempCacheFile(url, inputStream, extension)
                    result = CompositionFactory.fromJsonInputStream(FileInputStream(file.absolutePath), url)
                } else {
                    result = CompositionFactory.fromJsonInputStream(inputStream, null)
                }
            } else {
                DebugLog.debug()
                extension = FileExtension.GZIP
                if (cacheKey != null) {
                    val file = cache.writeTempCacheFile(url, inputStream, extension)
                    result = CompositionFactory.fromJsonInputStream(GZIPInputStream(FileInputStream(file)), url)
                } else {
                    result = CompositionFactory.fromJsonInputStream(GZIPInputStream(inputStream), null)
                }
            }
        } else {
            DebugLog.debug()
            extension = FileExtension.ZIP
            if (cacheKey != null) {
                val file = cache.writeTempCacheFile(url, inputStream, extension)
                result = CompositionFactory.fromZipStream(ctx, ZipInputStream(FileInputStream(file)), url)
            } else {
                result = CompositionFactory.fromZipStream(ctx, ZipInputStream(inputStream), null)
            }
        }
        // Only a successful parse with a cacheKey promotes the temp file, by renaming it with
        // .temp removed from its path. A failed parse leaves the temp file in place. A failed
        // rename only logs a warning, and the result is returned either way.
        if (cacheKey != null && result.value != null) {
            val fileName = NetworkCache.filenameForUrl(url, extension, true)
            val tempFile = File(cache.getParentDir(), fileName)
            val newFileName = tempFile.absolutePath.replace(".temp", "")
            val newFile = File(newFileName)
            val renamed = tempFile.renameTo(newFile)
            newFile.toString()
            DebugLog.debug()
            if (!renamed) {
                DebugLog.warning(
                    "Unable to rename cache file " + tempFile.absolutePath + " to " + newFile.absolutePath + ".",
                )
            }
        }
        return result
    }

    override fun sendParcelableAndNotify(result: Any?) {
        val parcelable = result as Parcelable?
        val viewModel = target as AuthViewModel
        // Loading is posted to the view model's events before the auth-success report, so
        // observers receive the loading state first.
        viewModel.events.post(LoadingState(true))
        BannerRenderer.reportAuthSuccess(viewModel, parcelable)
    }
}
