package app.animation3

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.transition.Fade
import androidx.transition.TransitionManager
import animation.listeners.MultiTypeAnimatorListener
import app.cart.util.forEachChildView
import app.logging.util.BaseLogger
import app.logging.util.LogLevel
import app.payment8.UiActionRunnable
import app.ui.clicks.ClickDispatcher
import app.di18.DiModuleInitializer
import app.orderline.DispatchLambda
import app.mask.MaskDrawer
import app.work.MeasurementTaskRunnable as OverlayAttachRunnable // its (group, overlay, container) form attaches the overlay
import app.skeleton.CustomActionOnView
import app.skeleton.SkeletonConfig
import text.HashCombiner
import visibility.VisibilityToggle
import skeleton.Skeleton
import app.ui.list2.ViewTreeSequence
import java.lang.ref.WeakReference

// A FrameLayout laid over a ViewGroup that draws the bitmap of a MaskDrawer.
// Implements VisibilityToggle so callers can call show()/hide(); it is the Skeleton that
// createSkeleton builds for a plain ViewGroup.
//
// The view is sized to the original view's content area (minus padding). The mask drawer is
// recreated whenever onLayout runs while shown and the view has a non-zero size.
//
// Lifecycle integration:
//   On destroy of the lifecycle owner the mask is stopped, the view removed from the original
//   view group and the weak reference cleared.
//
// Window focus:
//   Losing focus stops the mask drawer; regaining it restarts it if it is not running.
class MaskedOverlayView(
    originalView: ViewGroup,
    val config: SkeletonConfig,
    lifecycleOwner: LifecycleOwner,
) : FrameLayout(originalView.context, null, 0), VisibilityToggle, Skeleton, DefaultLifecycleObserver {

    @JvmField
    val originalViewRef: WeakReference<ViewGroup> = WeakReference(originalView)
    @JvmField
    var mask: MaskDrawer? = null
    @JvmField
    var shown = false
    @JvmField
    var hiding = false
    private var pendingShow: OneShotPreDrawListener? = null

    /**
     * Filled by show() and read back by hide(); entries are never removed, so a later show()
     * overwrites them.
     */
    val savedVisibilities = mutableMapOf<Int, Int>()

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        setWillNotDraw(false)
    }

    override fun hide() {
        // A show() still waiting for its pre-draw is called off, and its children restored.
        val pending = pendingShow
        pendingShow = null
        pending?.removeListener()
        // Without this guard, a hide() before any show() would run the fade and restore with
        // nothing to restore.
        if (!shown) {
            if (pending != null) originalViewRef.get()?.let { forEachChildView(it, config, VisibilitySnapshotAction(this, 1)) }
            return
        }
        hiding = true
        val action = OverlayDismissAction(this, 0)
        clearAnimation()
        animate()
            .alpha(0f)
            .setDuration(config.alphaAnimationDuration)
            .setListener(MultiTypeAnimatorListener(10, action))
        val fade = Fade().setDuration(config.alphaAnimationDuration)
        val rootGroup = originalViewRef.get()
        if (rootGroup != null) {
            // Delayed transition has to begin before the restore so the visibility changes it
            // records are faded.
            TransitionManager.beginDelayedTransition(rootGroup, fade)
            val rootGroup2 = originalViewRef.get()
            if (rootGroup2 != null) {
                forEachChildView(rootGroup2, config, VisibilitySnapshotAction(this, 1))
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mask?.stop()
        mask = null
        shown = false
        val parent = originalViewRef.get()
        parent?.removeView(this)
        owner.lifecycle.removeObserver(this)
        // Cleared last so removeView above can still reach the parent through the reference.
        originalViewRef.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mask?.stop()
    }

    override fun onDraw(canvas: Canvas) {
        mask?.let { drawer ->
            val bitmap = drawer.bitmap.value
            canvas.drawBitmap(bitmap, 0f, 0f, drawer.paint.value)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // While hidden, layout leaves the mask alone; the second check below stays false for the
        // same reason.
        if (!shown) return
        mask?.let {
            it.stop()
        }
        mask = null
        if (!shown) return
        // A zero-sized drawer would have no bitmap to draw into, so only the error is logged.
        if (height > 0 && width > 0) {
            val rootGroup = originalViewRef.get() ?: return
            val newMask = MaskDrawer(this, config)
            val paint = Paint().apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                // Antialiasing is only worth paying for when the drawer rounds corners.
                isAntiAlias = newMask.cornerRadius() > 0f
            }
            forEachChildView(
                rootGroup,
                config,
                DispatchLambda(newMask, rootGroup, paint, 23),
            )
            // Assigned only after every child has been dispatched to the new drawer, so onDraw
            // never sees a half-built mask.
            mask = newMask
        } else {
            BaseLogger.log(
                LogLevel.ERROR,
                HashCombiner.concat("Impossible to apply mask for height: ", height, width, " and width: "),
            )
        }
        mask?.let {
            it.view.apply {
                // run the mask only while this view is attached and visible
                val isVisible = if (!isAttachedToWindow || visibility != View.VISIBLE) false else true
                // Same start/stop rule as onVisibilityChanged: run only while attached and VISIBLE
                // (0).
                if (!isVisible) {
                    it.stop()
                } else if (it.handler == null) {
                    val h = Handler(Looper.getMainLooper())
                    it.handler = h
                    val r = UiActionRunnable(4, it)
                    it.runnable = r
                    h.post(r)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val rootGroup = originalViewRef.get() ?: return
        // Padding is subtracted so the overlay covers only the content area; a detached parent
        // keeps the measure from super.
        val width = rootGroup.width - rootGroup.paddingStart - rootGroup.paddingEnd
        val height = rootGroup.height - rootGroup.paddingTop - rootGroup.paddingBottom
        setMeasuredDimension(width, height)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        mask?.let {
            it.view.apply {
                // getVisibility() is this view's own visibility, not the changed ancestor's value
                // passed in.
                val isVisible = if (!isAttachedToWindow || getVisibility() != 0) false else true
                if (!isVisible) {
                    it.stop()
                } else if (it.handler == null) {
                    val h = Handler(Looper.getMainLooper())
                    it.handler = h
                    val r = UiActionRunnable(4, it)
                    it.runnable = r
                    h.post(r)
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            mask?.let { drawer ->
                if (drawer.handler == null) {
                    val h = Handler(Looper.getMainLooper())
                    drawer.handler = h
                    val r = UiActionRunnable(4, drawer)
                    drawer.runnable = r
                    h.post(r)
                }
            }
        } else {
            mask?.stop()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun show() {
        val rootGroup = originalViewRef.get() ?: return
        // A second show() returns here so the first snapshot is not overwritten by
        // already-overlaid states; one during the fade-out of hide() shows the overlay again.
        if (shown && !hiding) return
        hiding = false
        // snapshot the child visibilities so hide() can restore them
        val rootGroup2 = originalViewRef.get()
        if (rootGroup2 != null) {
            // The snapshot has to precede the later child passes, which may change visibilities.
            forEachChildView(rootGroup2, config, VisibilitySnapshotAction(this, 0))
        }
        // DiModuleInitializer implements the JVM Function1 directly, so Kotlin needs the cast.
        forEachChildView(rootGroup, config, DiModuleInitializer(12) as (View) -> Any?)
        val customActions = config.customizations
            .filterIsInstance<CustomActionOnView>()
            .map { Pair(it.id, it.action) }
            .toMap()
        val action = ClickDispatcher(2, customActions)
        rootGroup.children
            // ViewTreeSequence answers Any; its modes 0 and 1 are the child filter and the subtree walk.
            .filter(ViewTreeSequence(config, 0) as (View) -> Boolean)
            .flatMap(ViewTreeSequence(config, 1) as (View) -> Sequence<View>)
            .forEach { action.invoke(it) }
        // Attaching waits for the next pre-draw so the parent's size is known when onMeasure reads
        // it.
        pendingShow?.removeListener()
        pendingShow = OneShotPreDrawListener.add(rootGroup, OverlayAttachRunnable(rootGroup, this, rootGroup))
    }
}
