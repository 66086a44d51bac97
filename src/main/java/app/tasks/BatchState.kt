/*
 * Acts as one adapter with many roles, and each constructor picks what delegate holds and what
 * flag means. The roles are a zoom range with a settings-override switch for capture options, a
 * synchronized list of pending request futures for capture monitoring, an encoding wrapper around
 * another ValuesBuilder, a bottom sheet for insets, a direction algorithm for text direction, a
 * SparseBooleanArray for building IndexFlags, a toolbar host for menu callbacks, and spring end
 * listeners. Every method casts delegate to the type its role expects, so calling a method meant
 * for another role fails at the cast.
 */
package app.tasks

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Log
import android.util.Range
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.ActionMenuView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.ArrayList

import animation.EndListener
import callbacks.MonitorCallback
import camera.CameraInfoHolder
import camera.ComboCaptureCallback
import camera.RequestListener
import camera.ResultMapper
import camera.Warranty
import cameracompat.CharacteristicsCompat
import capture.CaptureOptionsBuilder
import compat.WindowInsetsState
import concurrent.ExecutorProvider
import executor.SerialExecutor
import functions.FunctionAdapter
import future.PendingFuture
import futures.CompletedFutures
import futures.FutureOps
import futures.ListFuture
import http.UrlCodec
import http.ValuesBuilder
import media.IndexFlags
import menu.MenuCallback
import menu.MenuModel
import params.ParameterDecoding
import platform.Checks
import spring.SpringMotion
import text.DirectionAlgorithm
import values.ValuesMap
import viewinsets.InsetsListener
import viewinsets.RelativePadding
import viewinsets.ViewHelpers
import zoom.ZoomStateHolder

class BatchState : MenuCallback, Warranty, InsetsListener, ValuesBuilder {
    /**
     * Changes meaning with the role: it can be the monitoring switch, the override switch, the
     * default for direction checks, the built-once guard, the menu-closing guard or the wrapped
     * builder's active state.
     */
    var flag: Boolean = false
    /**
     * Set once by a constructor and never replaced, so the role of an instance is fixed at
     * construction.
     */
    val delegate: Any?

    constructor(o: Any?) {
        flag = false
        delegate = o
    }

    constructor() {
        this.delegate = SparseBooleanArray()
    }

    constructor(characteristics: CharacteristicsCompat) {
        this.flag = false
        // The zoom ratio range is kept for getMinZoom and getMaxZoom.
        this.delegate = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)

        // The flag is true only on SDK 34 or later, and only when the camera lists override value
        // 1. On older SDKs, or when the list is null, it stays false.
        this.flag = if (Build.VERSION.SDK_INT >= 34) {
            val cameraCharacteristics = characteristics.characteristicsWrapper.characteristics as CameraCharacteristics
            val enabledSettingsOverrides = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES)
            enabledSettingsOverrides != null && enabledSettingsOverrides.contains(1)
        } else {
            false
        }
    }

    constructor(flag: Boolean) {
        this.flag = false
        // The list is synchronized because wrapCallback adds futures to it and MonitorCallback
        // listeners receive this instance from the future's completion path.
        this.delegate = java.util.Collections.synchronizedList(arrayListOf<Any>())
        this.flag = flag
    }

    constructor(cameraInfo: CameraInfoHolder, executor: SerialExecutor) {
        this.flag = false
        // The camera info and executor arguments are not stored.
        this.delegate = ZoomStateHolder(1)
    }

    constructor(algorithm: DirectionAlgorithm?, flag: Boolean) : this(algorithm as Any?) { this.flag = flag }
    constructor(behavior: BottomSheetBehavior<*>?, flag: Boolean) { this.delegate = behavior; this.flag = flag }
    constructor(encodedParametersBuilder: ValuesBuilder) {
        this.flag = false
        this.delegate = encodedParametersBuilder
        // Copies the wrapped builder's active state once, so later changes to it are not seen by
        // isActive.
        this.flag = encodedParametersBuilder.isActive()
    }

    constructor(onEnd: Function1<Any?, Unit>, springs: Array<SpringMotion>) {
        this.flag = false
        val arrayList = ArrayList<Any>(springs.size)
        this.delegate = arrayList
        for (spring in springs) {
            // A listener is added to a spring only when its list does not already contain an equal
            // one, but every listener is still kept in delegate, one per spring in array order.
            val listener = EndListener(this, onEnd)
            if (!spring.endListeners.contains(listener)) {
                spring.endListeners.add(listener)
            }
            arrayList.add(listener)
        }
    }

    override fun openMenuPanel(menu: MenuModel): Boolean {
        val host = delegate as ToolbarActionHost
        host.windowCallback.onMenuOpened(108, menu)
        return true
    }

    override fun addZoomOptions(options: CaptureOptionsBuilder) {
        // The zoom ratio is always set to 1.0. The override value is added only when the
        // constructor found it supported, and the SDK check is repeated at this point.
        options.setOption(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f, androidx.camera.core.impl.M_2.REQUIRED)
        if (this.flag) {
            if (Build.VERSION.SDK_INT >= 34) {
                options.setOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1, androidx.camera.core.impl.M_2.REQUIRED)
            }
        }
    }

    override fun onCaptureCompleted(result: TotalCaptureResult) {}

    /**
     * Entries are decoded from the wrapped builder, so callers see plain names and values rather
     * than encoded ones.
     */
    override fun getEntries(): Set<Any> = (ParameterDecoding.decode(delegate as ValuesBuilder) as ValuesMap).allEntries()

    override fun isActive(): Boolean = flag

    override fun getValues(name: String): List<String>? {
        // Names are encoded with false and values with true in every method, so lookups here match
        // the keys that setValue and appendValues stored. Found values are decoded before they are
        // returned. A missing name gives null.
        val safeName = UrlCodec.encodeComponent(name, false)
        val values = (delegate as ValuesBuilder).getValues(safeName)
        return values?.map { UrlCodec.decodeComponent(it, 0, 0, true, 11) }
    }

    override fun clear() {
        (delegate as ValuesBuilder).clear()
    }

    override fun contains(name: String): Boolean {
        val safeName = UrlCodec.encodeComponent(name, false)
        return (delegate as ValuesBuilder).contains(safeName)
    }

    override fun appendValues(name: String, values: Iterable<String>) {
        val safeName = UrlCodec.encodeComponent(name, false)
        val safeValues = values.map { UrlCodec.encodeComponent(it, true) }
        (delegate as ValuesBuilder).appendValues(safeName, safeValues)
    }

    override fun setValue(name: String, value: String) {
        val safeName = UrlCodec.encodeComponent(name, false)
        val safeValue = UrlCodec.encodeComponent(value, true)
        (delegate as ValuesBuilder).setValue(safeName, safeValue)
    }

    fun isMonitoring(): Boolean = flag

    override fun names(): Set<Any> {
        return (delegate as ValuesBuilder).names().map {
            UrlCodec.decodeComponent(it, 0, 0, false, 15)
        }.toSet()
    }

    /**
     * With monitoring off, the caller's callback is returned unchanged and nothing is tracked.
     */
    fun wrapCallback(callback: CameraCaptureSession.CaptureCallback): CameraCaptureSession.CaptureCallback {
        if (!this.flag) return callback

        val listener = RequestListener(2)
        val pendingListeners = this.delegate as MutableList<Any?>
        val requestListenedEvent = listener.completion as PendingFuture
        // The listener's completion future is recorded so that cancelAll and combineFutures can
        // reach it.
        pendingListeners.add(requestListenedEvent)

        Log.d("RequestMonitor", "RequestListener $listener monitoring $this")
        requestListenedEvent.addListener(MonitorCallback(this, listener, requestListenedEvent, 4), ExecutorProvider.directExecutor())

        // The listener comes before the caller's callback in the combined callback.
        return ComboCaptureCallback(java.util.Arrays.asList(listener, callback))
    }

    fun cancelAll() {
        // Works on a copy, so changes to the shared list while futures are being cancelled do not
        // disturb this loop. A null entry fails the requireNonNull check.
        val pendingListeners = java.util.LinkedList(delegate as MutableList<Any?>)
        while (!pendingListeners.isEmpty()) {
            val requestListenedEvent = pendingListeners.poll() as PendingFuture?
            java.util.Objects.requireNonNull(requestListenedEvent)
            requestListenedEvent!!.cancel(true)
        }
    }

    fun combineFutures(): PendingFuture {
        val pendingListeners = this.delegate as MutableList<Any?>
        // With nothing pending, a completed future is returned and no combination is built.
        if (pendingListeners.isEmpty()) return CompletedFutures.EMPTY

        val zombieListeners = java.util.ArrayList(pendingListeners)
        // The futures are combined from a snapshot, so futures added later are not waited on.
        val listFuture = ListFuture(java.util.ArrayList(zombieListeners), false, ExecutorProvider.directExecutor())
        val mapper = ResultMapper(10)
        return FutureOps.wrap(FutureOps.transform(listFuture, FunctionAdapter(10, mapper), ExecutorProvider.directExecutor()))
    }

    override fun applyWindowInsets(view: View, insets: WindowInsetsState, padding: RelativePadding): WindowInsetsState {
        val systemInsets = insets.impl.getInsets(7)
        val defaultNavigationInsets = insets.impl.getInsets(32)
        val bottomSheetBehavior = this.delegate as BottomSheetBehavior<View>

        // The top system inset is recorded on the behavior before any padding is worked out.
        bottomSheetBehavior.w = systemInsets.top

        // In right-to-left layouts the start and end paddings swap sides. For example, with
        // padding.start 16, padding.end 8 and a left inset of 24, the left padding is 40 in a
        // left-to-right layout and 32 in a right-to-left one.
        val updatedPaddingRelativeSystemWindowInsets = ViewHelpers.isLayoutRtl(view)
        var marginBottom = view.paddingBottom
        var marginLeft = view.paddingLeft
        var marginRight = view.paddingRight

        // Each padding side changes only when its switch on the behavior is set. Otherwise the
        // view's current padding is kept.
        if (bottomSheetBehavior.o) {
            val updatedMarginBottom = insets.getBottomInset()
            bottomSheetBehavior.v = updatedMarginBottom
            marginBottom = padding.bottom + updatedMarginBottom
        }

        if (bottomSheetBehavior.p) {
            val marginStart = systemInsets.left
            marginLeft = if (updatedPaddingRelativeSystemWindowInsets) padding.end + marginStart else padding.start + marginStart
        }

        if (bottomSheetBehavior.q) {
            val marginEnd = systemInsets.right
            marginRight = if (updatedPaddingRelativeSystemWindowInsets) padding.start + marginEnd else padding.end + marginEnd
        }

        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var needLayoutUpdate = false

        // A margin is written only when it is enabled and differs from the inset, so unchanged
        // insets do not reassign the layout params.
        if (bottomSheetBehavior.s && layoutParams.leftMargin != systemInsets.left) {
            layoutParams.leftMargin = systemInsets.left
            needLayoutUpdate = true
        }

        if (bottomSheetBehavior.t && layoutParams.rightMargin != systemInsets.right) {
            layoutParams.rightMargin = systemInsets.right
            needLayoutUpdate = true
        }

        if (bottomSheetBehavior.u && layoutParams.topMargin != systemInsets.top) {
            layoutParams.topMargin = systemInsets.top
            needLayoutUpdate = true
        }

        if (needLayoutUpdate) {
            view.layoutParams = layoutParams
        }

        view.setPadding(marginLeft, view.paddingTop, marginRight, marginBottom)

        if (this.flag) {
            bottomSheetBehavior.m = defaultNavigationInsets.bottom
        }

        // Q is called only when the bottom inset or the navigation inset was recorded.
        if (bottomSheetBehavior.o || this.flag) {
            bottomSheetBehavior.Q()
        }

        return insets
    }

    override fun remove(name: String) {
        val safeName = UrlCodec.encodeComponent(name, false)
        (delegate as ValuesBuilder).remove(safeName)
    }

    override fun isEmpty(): Boolean = (delegate as ValuesBuilder).isEmpty()

    fun isRtl(i: Int, sequence: CharSequence?): Boolean {
        // Requires 0 ≤ i ≤ length. Only the first i characters are scanned.
        if (sequence == null || i < 0 || sequence.length - i < 0) throw IllegalArgumentException()

        // Without an algorithm, the result is just the flag.
        if (delegate as DirectionAlgorithm? == null) return isMonitoring()

        var result = 2
        var index = 0
        // Scanning stops at the first character with a strong direction. Left-to-right classes,
        // including embedding and override marks, give 1, and right-to-left ones give 0. In
        // "12ab", the digits keep the result at 2 and 'a' gives 1, so the call returns false.
        while (index < i && result == 2) {
            val direction = Character.getDirectionality(sequence[index])
            result = when (direction.toInt()) {
                0 -> 1
                1, 2 -> 0
                14, 15 -> 1
                16, 17 -> 0
                else -> 2
            }
            index++
        }

        // A value of 0 means right-to-left and returns true. If no strong character is found, the
        // flag decides.
        return if (result != 0) (if (result != 1) isMonitoring() else false) else true
    }

    override fun getMinZoom(): Float = (delegate as Range<Float>).lower
    override fun getMaxZoom(): Float = (delegate as Range<Float>).upper

    override fun onReset() {}

    fun build(): IndexFlags {
        // Builds at most once: a second call fails the state check, and so does any later addFlag.
        Checks.checkState(!this.flag)
        this.flag = true
        return IndexFlags(this.delegate as SparseBooleanArray)
    }

    override fun closeMenu(menu: MenuModel, z: Boolean) {
        // The flag guards against a nested close while the overflow menu is being hidden. It is
        // cleared only after the panel-closed callback returns.
        if (this.flag) return
        this.flag = true
        val host = this.delegate as ToolbarActionHost
        val menuView: ActionMenuView? = host.toolbarHolder.toolbar.menuView
        menuView?.let { it.t?.let { menuPresenter ->
            menuPresenter.hideOverflow()
            menuPresenter.popupHelper?.dismiss()
        } }
        host.windowCallback.onPanelClosed(108, menu)
        this.flag = false
    }

    fun addFlag(i: Int) {
        // Flags can only be added before build.
        Checks.checkState(!this.flag)
        (this.delegate as SparseBooleanArray).append(i, true)
    }
}
