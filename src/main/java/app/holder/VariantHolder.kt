/*
 * Wraps one object and plays one of many interface roles, chosen by the integer kind fixed at
 * construction. Most methods cast the mutable payload to the type their role expects, so calling a
 * method that does not match the kind throws ClassCastException. The secondary constructors pick
 * the kind and build, copy or check the payload first. The roles include insets handling, pager
 * offset maths, delayed menu hover actions, a hashed-name file cache, a camera torch quirk check,
 * a wallet binder call, key-shortcut resolution, flings and analytics logging. The companion
 * object builds cache file names and range-info holders.
 */
package app.holder

import android.content.ClipData
import android.content.Context
import android.hardware.camera2.CameraDevice
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.k_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.EnumMap
import java.util.Objects
import java.util.Optional
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.analytics.AnalyticsHost
import app.analytics.AppComponentData
import app.analytics.Badge
import app.analytics.ComposableScreen
import app.analytics.EventLogger
import app.analytics.PendingAction
import app.dispatch.ScrollScope
import app.home.modules.ActivityResultLambda
import app.tasks.DeferredState
import app.tasks.WindowMenuHost
import app.wallet.WalletDetails
import app.ui.factory.HolderFactory
import app.ui.factory.ViewHolderFactory
import pager.state.CoroutineLauncher
import pager.state.PageLayoutInfo
import layout.PageScrollScope
import layout.ScrollSink
import menu.Address2
import menu.CardScheme
import menu.ItemHoverListener
import menu.MenuQueue
import menu.PresenterCallback
import toolbar.MenuActionCallback
import crypto.OtsParameters
import remeasure.PagingHandle
import keymap.KeyAction
import keymap.KeyActionResolver
import keymap.KeyActionSource
import keymap.KeyConstants
import insets.ContentInfoSource
import insets.InsetsCallback
import insets.Product2
import insets.ViewTagStore
import http.BodyConverter
import http.Emitter
import http.PendingResult
import http.ResponseAdapter
import keycodes.KeyCodes
import keys.KeyMatcher
import sheet.DialogHost
import sheet.InsetsListener
import quirks.CameraQuirks
import quirks.device.DeviceQuirkHolder
import camera.CameraDeviceHolder
import torch.TorchUtils
import capabilities.ImageSupport
import platform.BuildInfo
import media.AddressOrigin
import media.DataStoreCore
import spring.SpringAnimator
import spring.SpringConfigs
import fling.FlingContinuation
import fling.FlingHandler
import fling.ScrollAnimator
import fling.ScrollListener
import fling.ScrollOutcome
import render.RenderCallback
import content.ContentMatcher
import content.ContentType
import body.ResponseType
import wallet.client.Delivery
import wallet.client.ParcelConstants
import wallet.client.WalletClient
import wallet.client.WalletService
import binder.RemoteProxy
import util.ByteArrays
import state.IndexState
import state.ProgressState
import logging.CameraLog
import config.ConfigDefaults
import config.ConfigSnapshot
import config.ConfigSource
import forms.AddressFormState
import messages.MessageSources
import callback.CallbackAdapter
import text.Strings
import com.google.android.gms.common.api.internal.TaskUtil

/**
 * Multi-purpose adapter: [kind] selects which behaviour of the wrapped [payload] this instance provides.
 */
class VariantHolder(
    @JvmField val kind: Int,
    @JvmField var payload: Any?
) : HolderFactory, FlingHandler, PresenterCallback, RenderCallback, EventLogger, PageScrollScope,
    MenuActionCallback, ItemHoverListener, k_2, KeyActionResolver, ContentInfoSource, InsetsCallback,
    ResponseAdapter, BodyConverter, ContentMatcher {

    /**
     * Kind 26: checks the public key rows and deep-copies them before storing, so later changes to
     * the caller's arrays do not reach this holder.
     */
    constructor(params: OtsParameters?, publicKey: Array<ByteArray?>) : this(26, copyPublicKey(params, publicKey))

    /**
     * Kind 7: copies the given map into a fresh EnumMap keyed by Badge, so putStatus writes never
     * alter the caller's map; toString later encodes it.
     */
    constructor(map: EnumMap<Badge, ComposableScreen>) : this(
        7,
        EnumMap<Badge, ComposableScreen>(Badge::class.java).apply { putAll(map) }
    )

    /**
     * Kind 28: stores the torch quirk, or null when the camera has none; shouldUseTorch treats
     * null as false.
     */
    constructor(quirks: CameraQuirks) : this(
        28,
        quirks.getQuirk(TorchFlashRequiredFor3aUpdateQuirk::class.java) as TorchFlashRequiredFor3aUpdateQuirk?
    )

    /**
     * Kind 24: a null device fails here, at construction, instead of later when the holder is
     * used.
     */
    constructor(device: CameraDevice) : this(24, CameraDeviceHolder(Objects.requireNonNull(device), null))

    /**
     * The kind equals the level. Levels 6, 7, 8 and 27 get a payload for their role. Any other
     * level, including one that has its own constructor, gets a fresh ViewHolderFactory(0).
     */
    constructor(level: Int) : this(
        kind = level,
        payload = when (level) {
            6 -> AddressFormState(6)
            7 -> EnumMap<Badge, ComposableScreen>(Badge::class.java)
            8 -> null
            // Same quirk type lookup style as kind 28 but through the global device quirk list;
            // the payload is null when that quirk is absent.
            27 -> DeviceQuirkHolder.quirks.getQuirk(ExtraSupportedSurfaceCombinationsQuirk::class.java)
                as ExtraSupportedSurfaceCombinationsQuirk?
            else -> ViewHolderFactory(0)
        }
    )

    /**
     * Kind 17: the content info itself is the payload, read back by the getters below and by
     * toString.
     */
    constructor(contentListener: ContentInfo) : this(17, contentListener)

    /**
     * Only type 0 has an effect. The first call marks the deferred target dirty and sets locked;
     * later calls return early, so the target is not marked again.
     */
    fun lock(type: Int) {
        if (type == 0) {
            val target = payload as DeferredState
            if (target.locked) return
            target.target.dirty = true
            target.locked = true
        }
    }

    /**
     * For type 0, builds a plain View in the same context as the deferred target's view; any other
     * type yields null.
     */
    fun createView(type: Int): View? {
        if (type == 0) {
            return View((payload as DeferredState).target.view.context)
        }
        return null
    }

    /**
     * Maps a status code to a consent source and records it for the badge. Codes not listed, such
     * as 5, record UNSET, and both -20 and 0 record API.
     */
    fun setConsentStatus(type: Badge, code: Int) {
        var previous = ComposableScreen.UNSET
        when (code) {
            -30 -> previous = ComposableScreen.TCF
            -20 -> previous = ComposableScreen.API
            -10 -> previous = ComposableScreen.MANIFEST
            0 -> previous = ComposableScreen.API
            30 -> previous = ComposableScreen.INITIALIZATION
        }
        putStatus(type, previous)
    }

    /**
     * Requires the EnumMap payload of kind 7; a badge set twice keeps only the latest value.
     */
    @Suppress("UNCHECKED_CAST")
    fun putStatus(type: Badge, previous: ComposableScreen) {
        (payload as EnumMap<Badge, ComposableScreen>).put(type, previous)
    }

    /**
     * Kind 20 stores the insets on the toolbar layout and returns their consumed form. Every other
     * kind treats the payload as a dialog host, swaps its insets listener, and returns the insets
     * unchanged.
     */
    override fun applyWindowInsets(insets: Product2, view: View?): Product2 = when (kind) {
        20 -> {
            val layout = payload as CollapsingToolbarLayout
            // Reading the store makes sure it is initialised.
            val tags = ViewTagStore.tags
            // When the layout does not fit system windows, null is compared and stored instead of
            // the insets.
            val lastInsets = if (layout.fitsSystemWindows) insets else null
            // requestLayout runs only when the compared value differs, so repeated identical
            // dispatches cost no layout pass.
            if (!Objects.equals(layout.A, lastInsets)) {
                layout.A = lastInsets
                layout.requestLayout()
            }
            insets.impl.consumed()
        }
        else -> {
            val dialog = payload as DialogHost
            // The old listener is removed before the new one is added, so repeated calls keep at
            // most one listener from this path on the host.
            val previous = dialog.insetsListener
            if (previous != null) {
                dialog.host.listeners.remove(previous)
            }
            // The new listener is built from these insets and the dialog's edge-to-edge flag, then
            // attached to the window before it is registered.
            val inner = InsetsListener(insets, dialog.edgeToEdgeEnabled)
            dialog.insetsListener = inner
            inner.attach(dialog.window)
            dialog.host.addListener(inner)
            insets
        }
    }

    override fun getCount(): Int = (payload as CoroutineLauncher).itemCount()

    /**
     * Uses the laid-out item's offset when the page is visible. Otherwise it estimates the offset
     * as the distance from the start index times (spacing + page size), minus the scroll progress
     * times the span. Example: page 5, start 2, size 100, spacing 10, progress 0.5, span 110 gives
     * 3 * 110 - 55 = 275.
     */
    override fun computeOffset(page: Int): Float {
        val target = payload as CoroutineLauncher
        val item = target.layoutInfo().items.firstOrNull { it.index == page }
        return if (item != null) item.offset else {
            val pageSize = target.pageSize()
            val baseOffset = (page - target.startIndex()).toFloat() *
                ((target.measureState.value as PageLayoutInfo).pageSpacing + pageSize)
            val scrollOffset = (target.offsetState.progress as ProgressState).floatValue() * target.span()
            baseOffset - scrollOffset
        }
    }

    override fun getContentInfo(): ContentInfo = payload as ContentInfo

    override fun getSource2(): Int = (payload as ContentInfo).source

    override fun getClip2(): ClipData = (payload as ContentInfo).clip

    override fun getFlags2(): Int = (payload as ContentInfo).flags

    /**
     * Cancels every pending message on the queue handler first. Then it posts an action for the
     * entry after this menu, 200 ms from now, using the menu as the token so cancelMessages can
     * remove it.
     */
    override fun scheduleDelayed(menu: Address2, options: CardScheme) {
        val queue = payload as MenuQueue
        queue.handler.removeCallbacksAndMessages(null)
        var position = queue.entries.indexOfFirst { it.menu === menu }
        // A menu that is not in the queue schedules nothing, but the earlier removal has already
        // cleared all pending messages.
        if (position == -1) return
        // The action targets the following entry, or null when the menu is the last entry.
        position++
        val next = if (position < queue.entries.size) queue.entries[position] else null
        val pendingAction = PendingAction(this, next, options, menu, 6)
        val ms = SystemClock.uptimeMillis() + 200L
        queue.handler.postAtTime(pendingAction, menu, ms)
    }

    /**
     * Removes only messages whose token is this menu, so actions posted for other menus stay
     * queued.
     */
    override fun cancelMessages(menu: Address2, options: CardScheme) {
        val queue = payload as MenuQueue
        queue.handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Returns true even when the window has no callback to notify.
     */
    override fun notifyMenuOpened(menu: Address2): Boolean {
        val host = payload as WindowMenuHost
        val callback = host.window.callback
        // 108 is the support action bar feature id.
        callback?.onMenuOpened(108, menu)
        return true
    }

    override fun onPanelClosed(menu: Address2) {
    }

    /**
     * The cast only checks the payload type. Selection is not handled here, so false is returned
     * for every item.
     */
    override fun onMenuItemSelected(menu: Address2, item: MenuItem): Boolean {
        payload as MessageSources
        return false
    }

    /**
     * Delegates to the host's closePanel whatever allMenusClosing says.
     */
    override fun dismissMenu(menu: Address2, allMenusClosing: Boolean) {
        val host = payload as WindowMenuHost
        host.closePanel(menu)
    }

    override fun getSize(): Int = (payload as CoroutineLauncher).firstIndex

    /**
     * Throws NoSuchElementException when no items are laid out, because last() is used.
     */
    override fun getFirstIndex(): Int = (payload as CoroutineLauncher).layoutInfo().items.last().index

    override fun getIndex(): Int = (payload as CoroutineLauncher).current

    /**
     * Turns the pixel offset into a fraction of the span, for example 55 / 110 = 0.5. It then
     * writes the page, scroll and fraction into the shared offset state and clears its pending
     * value.
     */
    override fun updateProgress(page: Int, offset: Int) {
        val target = payload as CoroutineLauncher
        val progress = offset.toFloat() / target.span()
        val offsetRef = target.offsetState
        (offsetRef.index as IndexState).setIntValue(page)
        (offsetRef.scroll as ScrollSink).sync(page)
        (offsetRef.progress as ProgressState).setFloatValue(progress)
        offsetRef.pending = null
        // Remeasurement is requested only if a paging handle has been set.
        val handle = target.pagingHandle.value as PagingHandle?
        handle?.remeasure()
    }

    /**
     * Wraps the delegate converter's result in Optional, so a null conversion result becomes an
     * empty Optional rather than null.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseType
        return Optional.ofNullable((payload as BodyConverter).convert(body))
    }

    override fun getType(): Type = payload as Type

    /**
     * A regular file at the cache path is deleted first so mkdirs can create the directory there.
     * Every call repeats these checks, so a directory removed meanwhile is recreated.
     */
    fun getNetworkCacheDir(): File {
        val eventBus = payload as ActivityResultLambda
        val cacheFile = File((eventBus.context as Context).cacheDir, "lottie_network_cache")
        if (cacheFile.isFile) cacheFile.delete()
        if (!cacheFile.exists()) cacheFile.mkdirs()
        return cacheFile
    }

    /**
     * Looks for a finished, non-temporary file in JSON, then ZIP, then GZIP order. It returns the
     * first that exists, or null if none does.
     */
    fun findCacheFile(cacheKey: String): File? {
        val jsonFile = File(getNetworkCacheDir(), cacheFileName(cacheKey, AddressFieldMapper.JSON, false))
        if (jsonFile.exists()) return jsonFile
        val zipFile = File(getNetworkCacheDir(), cacheFileName(cacheKey, AddressFieldMapper.ZIP, false))
        if (zipFile.exists()) return zipFile
        val gzipFile = File(getNetworkCacheDir(), cacheFileName(cacheKey, AddressFieldMapper.GZIP, false))
        if (gzipFile.exists()) return gzipFile
        return null
    }

    /**
     * Copies the stream into a file with the temporary extension in 1 KB chunks. The nested
     * finally blocks close the output and then the input, even if a read or write throws. The
     * returned file still carries the temporary name.
     */
    @Throws(IOException::class)
    fun writeToCache(
        androidKey: String, rawStream: InputStream, stream: AddressFieldMapper
    ): File {
        val extension = cacheFileName(androidKey, stream, true)
        val file = File(getNetworkCacheDir(), extension)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val length = rawStream.read(buffer)
                    if (length == -1) break
                    output.write(buffer, 0, length)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            rawStream.close()
        }
        return file
    }

    /**
     * True only when the quirk exists and TorchUtils maps AE mode 5 to a different mode. The
     * decision is logged on every call.
     */
    fun shouldUseTorch(): Boolean {
        var shouldUseFlashModeTorch = false
        val flashRequiredFor3aUpdateQuirk = payload as TorchFlashRequiredFor3aUpdateQuirk?
        if (flashRequiredFor3aUpdateQuirk != null &&
            TorchUtils.supportedAeMode(flashRequiredFor3aUpdateQuirk.a, 5) != 5
        ) {
            shouldUseFlashModeTorch = true
        }
        CameraLog.debug(
            "UseFlashModeTorchFor3aUpdate",
            "shouldUseFlashModeTorch: " + shouldUseFlashModeTorch
        )
        return shouldUseFlashModeTorch
    }

    /**
     * Writes the wallet details, the client extras and a Delivery binder into a parcel. It then
     * sends them to the wallet service as a one-way transaction, so nothing is read back here and
     * any answer can only come through the Delivery binder.
     */
    override fun G(client: Any?, source: Any?) {
        val walletClient = client as WalletClient
        val completionSource = source as TaskCompletionSource<*>
        val parcelSrc = payload as WalletDetails
        val delivery = Delivery(0, completionSource)
        try {
            val parcelDest: RemoteProxy = walletClient.service() as WalletService
            val data = walletClient.extras()
            val obtain = Parcel.obtain()
            obtain.writeInterfaceToken(parcelDest.descriptor)
            val marker = ParcelConstants.marker
            // Each parcelable is preceded by 1, the marker that the parcelable that follows is
            // present and not null.
            obtain.writeInt(1)
            parcelSrc.writeToParcel(obtain, 0)
            obtain.writeInt(1)
            data.writeToParcel(obtain, 0)
            obtain.writeStrongBinder(delivery)
            try {
                parcelDest.remote.transact(14, obtain, null, 1)
            } finally {
                // The parcel is recycled even when transact throws.
                obtain.recycle()
            }
        } catch (e: RemoteException) {
            // On a binder failure, the task source in the Delivery is completed through TaskUtil,
            // so the caller's task is not left pending.
            Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e)
            val status = Status.f
            val extras = Bundle.EMPTY
            TaskUtil.setResultOrApiException(status, false, delivery.source)
        }
    }

    /**
     * Returns level 4 for AVIF from SDK 34, HEIC/HEIF from SDK 26, and JPEG, WebP, BMP and PNG on
     * any SDK. It returns 1 for other image types or too-old SDKs, and 0 for a null or non-image
     * MIME type. For example, image/heic on SDK 25 falls through to level 1.
     */
    fun getImageFormatSupport(capture: AddressOrigin): Int {
        val mimeType = capture.mimeType
        if (mimeType != null && DataStoreCore.isImageMime(mimeType)) {
            val sdkInt = BuildInfo.sdkInt
            when (mimeType) {
                "image/avif" -> if (sdkInt >= 34) return ImageSupport.level(4, 0, 0, 0)
                "image/heic", "image/heif" -> if (sdkInt >= 26) return ImageSupport.level(4, 0, 0, 0)
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> return ImageSupport.level(4, 0, 0, 0)
            }
            return ImageSupport.level(1, 0, 0, 0)
        }
        return ImageSupport.level(0, 0, 0, 0)
    }

    fun snapshot(): ConfigSnapshot {
        val map = (payload as ConfigSource).entries()
        val defaults = ConfigDefaults()
        val snapshot = ConfigSnapshot()
        if (!map.isEmpty()) {
            throw IllegalArgumentException()
        }
        snapshot.values = map
        snapshot.defaults = defaults
        return snapshot
    }

    /**
     * Calls matches on the argument with the stored type, so the argument's implementation decides
     * the comparison.
     */
    override fun matchesContentType(first: ContentType): Boolean = first.matches(payload as ContentType)

    /**
     * Checks modifier groups in a fixed order: Shift+Ctrl, then Ctrl, then Shift, then Alt. Only
     * the first group whose modifiers are held is tried, and when it yields nothing the payload's
     * resolver decides. For example, Ctrl+Shift+H finds no action in the first group, is not
     * retried as Ctrl+H, and falls through to the payload.
     */
    override fun resolve(event: KeyEvent): KeyAction? {
        val shiftPressed = event.isShiftPressed
        var action: KeyAction? = null
        if (shiftPressed && event.isCtrlPressed) {
            val key = KeyCodes.toKey(event.keyCode)
            if (KeyMatcher.matches(key, KeyConstants.directionLeft)) {
                action = KeyAction.SELECT_LEFT_WORD
            } else if (KeyMatcher.matches(key, KeyConstants.directionRight)) {
                action = KeyAction.SELECT_RIGHT_WORD
            } else if (KeyMatcher.matches(key, KeyConstants.directionUp)) {
                action = KeyAction.SELECT_PREV_PARAGRAPH
            } else if (KeyMatcher.matches(key, KeyConstants.directionDown)) {
                action = KeyAction.SELECT_NEXT_PARAGRAPH
            }
        } else if (event.isCtrlPressed) {
            val key = KeyCodes.toKey(event.keyCode)
            if (KeyMatcher.matches(key, KeyConstants.directionLeft)) {
                action = KeyAction.LEFT_WORD
            } else if (KeyMatcher.matches(key, KeyConstants.directionRight)) {
                action = KeyAction.RIGHT_WORD
            } else if (KeyMatcher.matches(key, KeyConstants.directionUp)) {
                action = KeyAction.PREV_PARAGRAPH
            } else if (KeyMatcher.matches(key, KeyConstants.directionDown)) {
                action = KeyAction.NEXT_PARAGRAPH
            } else if (KeyMatcher.matches(key, KeyConstants.letterH)) {
                action = KeyAction.DELETE_PREV_CHAR
            } else if (KeyMatcher.matches(key, KeyConstants.forwardDelete)) {
                action = KeyAction.DELETE_NEXT_WORD
            } else if (KeyMatcher.matches(key, KeyConstants.backspace)) {
                action = KeyAction.DELETE_PREV_WORD
            } else if (KeyMatcher.matches(key, KeyConstants.backslash)) {
                action = KeyAction.DESELECT
            }
        } else if (event.isShiftPressed) {
            val key = KeyCodes.toKey(event.keyCode)
            if (KeyMatcher.matches(key, KeyConstants.moveHome)) {
                action = KeyAction.SELECT_LINE_LEFT
            } else if (KeyMatcher.matches(key, KeyConstants.moveEnd)) {
                action = KeyAction.SELECT_LINE_RIGHT
            }
        } else if (event.isAltPressed) {
            val key = KeyCodes.toKey(event.keyCode)
            if (KeyMatcher.matches(key, KeyConstants.backspace)) {
                action = KeyAction.DELETE_FROM_LINE_START
            } else if (KeyMatcher.matches(key, KeyConstants.forwardDelete)) {
                action = KeyAction.DELETE_TO_LINE_END
            }
        }
        return action ?: (payload as KeyActionSource).resolve(event)
    }

    /**
     * Starts a spring at 0 with the fling velocity. It passes the offset's magnitude signed by the
     * velocity's direction (offset -30 with velocity 500 gives 30), together with the raw offset.
     * The suspension marker is returned as is so the coroutine can resume; any other result is
     * cast to ScrollOutcome.
     */
    override fun performFling(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        listener: ScrollListener,
        continuation: FlingContinuation
    ): Any? {
        val spring = SpringConfigs.create(0.0f, velocity, 28)
        val magnitude = Math.abs(offset)
        val outcome = ScrollAnimator.animateFling(
            scope,
            Math.signum(velocity) * magnitude,
            offset,
            spring,
            payload as SpringAnimator,
            listener,
            continuation
        )
        return if (outcome !== COROUTINE_SUSPENDED) outcome as ScrollOutcome else outcome
    }

    /**
     * Returns the pending result at once and enqueues the call with an adapter that feeds it; the
     * payload is not used here.
     */
    override fun adapt(call: Emitter): Any? {
        val result = PendingResult(call)
        call.enqueue(CallbackAdapter(25, result))
        return result
    }

    /**
     * Kind 7 encodes the map as "1" followed by one code per Badge in declaration order, with
     * missing badges counting as UNSET. Kind 17 wraps the content info, and other kinds use the
     * default text.
     */
    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        when (kind) {
            7 -> {
                val builder = StringBuilder("1")
                for (type in Badge.values()) {
                    var consentStatus = (payload as EnumMap<Badge, ComposableScreen>).get(type)
                    if (consentStatus == null) consentStatus = ComposableScreen.UNSET
                    builder.append(ComposableScreen.code(consentStatus))
                }
                return builder.toString()
            }
            17 -> return "ContentInfoCompat{" + (payload as ContentInfo) + "}"
            else -> return super.toString()
        }
    }

    /**
     * With a null or empty app id, an error is logged only when the host has a component;
     * otherwise the event is dropped without a trace. With an app id, the event is posted to the
     * host's scheduler instead of being handled on this call.
     */
    override fun logEvent(appId: String?, eventName: String?, paramsBundle: Bundle?) {
        val empty = TextUtils.isEmpty(appId)
        val host = payload as AnalyticsHost
        if (empty) {
            val component = host.component
            if (component != null) {
                val logger = component.logger
                AppComponentData.checkInitialized(logger)
                logger.error.log(eventName, "AppId not known when logging event")
                return
            }
        } else {
            host.scheduler().post(PendingAction(this, appId, eventName, paramsBundle))
        }
    }

    companion object {
        /**
         * The extension's length is subtracted from this to get the room left for the name part.
         */
        private const val MAX_FILE_NAME_LENGTH = 242

        @JvmStatic
        fun cacheFileName(s: String, token: AddressFieldMapper, isTemp: Boolean): String {
            val extension = if (isTemp) token.tempExtension() else token.extension
            var hashedName = s.replace("\\W+".toRegex(), "")
            val maxFileNameSize = MAX_FILE_NAME_LENGTH - extension.length
            if (hashedName.length > maxFileNameSize) {
                val messageDigest: MessageDigest
                try {
                    messageDigest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    hashedName = hashedName.substring(0, maxFileNameSize)
                    return Strings.concat("lottie_cache_", hashedName, extension)
                }
                val baos = messageDigest.digest(hashedName.toByteArray())
                val bi = StringBuilder()
                for (i in baos.indices) {
                    // Each digest byte becomes two lowercase hex digits, so a 16-byte MD5 gives a
                    // 32-character name.
                    bi.append(String.format("%02x", baos[i]))
                }
                hashedName = bi.toString()
            }
            return Strings.concat("lottie_cache_", hashedName, extension)
        }

        @JvmStatic
        fun rangeInfo(min: Float, max: Float, current: Float): VariantHolder =
            VariantHolder(18, AccessibilityNodeInfo.RangeInfo.obtain(1, min, max, current))

        /**
         * Rejects, in this order, null params, any null row, a row count other than params.length,
         * and any row whose size differs from the digest size, before deep-copying the rows.
         */
        private fun copyPublicKey(params: OtsParameters?, publicKey: Array<ByteArray?>): Any? {
            if (params == null) {
                throw NullPointerException("params == null")
            }
            for (i in publicKey.indices) {
                if (publicKey[i] == null) {
                    throw NullPointerException("publicKey byte array == null")
                }
            }
            if (publicKey.size != params.length) {
                throw IllegalArgumentException("wrong publicKey size")
            }
            for (i in publicKey.indices) {
                if (publicKey[i]!!.size != params.digestSize) {
                    throw IllegalArgumentException("wrong publicKey format")
                }
            }
            return ByteArrays.deepCopy(publicKey)
        }
    }
}
