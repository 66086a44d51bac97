/*
 * Draws a skeleton placeholder as an overlay inside the original ViewGroup, which it holds weakly.
 * show() marks and prepares the matching children, runs SkeletonStrategy over them, then waits for
 * the next pre-draw to add itself over or behind them and fade in. hide() fades it out, starts a
 * delayed transition on the root and marks the children hidden, removing itself when the fade
 * ends. The shared flags shown, hiding and pendingShow keep these steps consistent when calls
 * overlap, and the lifecycle callbacks start, stop or drop the mask.
 */
package com.jalnerio.design.system.widget.skeleton.impl

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.transition.Transition
import androidx.transition.TransitionManager
import l6.m_2
import logging.Logger
import logging.warn
import skeleton.Skeleton
import skeletonaction.HideChildAction
import skeletonaction.ShowChildAction
import skeletonconfig.SkeletonItem
import skeletonconfig.ViewVisibilityConfig
import skeletonmask.MaskDrawAction
import skeletonmask.SkeletonMask
import skeletonview.EndAnimationListener
import skeletonview.FadeInEndAction
import skeletonview.PrepareChildAction
import skeletonview.SkeletonStrategy
import skeletonview.SkeletonViewExpander
import skeletonview.SkeletonViewFilter
import skeletonview.forEachSkeletonChild
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

@SuppressLint("ViewConstructor")
internal class SkeletonContainer(
    originalView: ViewGroup, // original view
    val config: ViewVisibilityConfig,
    lifecycleOwner: LifecycleOwner
) : FrameLayout(originalView.context, null, 0), Skeleton, DefaultLifecycleObserver {
    /**
     * Becomes true only inside the pre-draw callback of show(), and false when the fade-out ends
     * or on destroy.
     */
    var shown: Boolean = false
    private val cache: LinkedHashMap<Any, Any> = LinkedHashMap()
    private var mask: SkeletonMask? = null
    /**
     * True while a fade-out runs; show() clears it so that the fade-out's end callback returns
     * early and leaves the container attached.
     */
    private var hiding: Boolean = false
    /**
     * Holds the pre-draw listener between show() and the next draw, so that hide() or a repeated
     * show() can cancel it.
     */
    private var pendingShow: OneShotPreDrawListener? = null
    private val viewRef: WeakReference<ViewGroup> = WeakReference(originalView) // original view

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        // FrameLayout skips onDraw by default, and without this call the mask bitmap would never
        // be painted.
        setWillNotDraw(false)
    }

    override fun hide() {
        val pending = pendingShow
        pendingShow = null
        pending?.removeListener()
        // A show that has not drawn yet has already changed the children, so they are reverted
        // even though nothing is animated.
        if (!shown) {
            if (pending != null) viewRef.get()?.let { forEachSkeletonChild(it, config, HideChildAction(this)) }
            return
        }
        hiding = true

        clearAnimation()

        animate()
            .alpha(0f)
            .setDuration(config.animationDuration)
            .setListener(EndAnimationListener end@{
                if (!hiding) return@end
                hiding = false
                mask?.stop()
                mask = null
                shown = false

                viewRef.get()?.removeView(this@SkeletonContainer)
            })

        // If the root view is gone, hide returns here and the children are not reverted.
        val transition: Transition = m_2().setDuration(config.animationDuration)
        TransitionManager
            .beginDelayedTransition(viewRef.get() ?: return, transition)

        viewRef.get()?.let { forEachSkeletonChild(it, config, HideChildAction(this)) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mask?.stop()
        mask = null
        shown = false

        viewRef.get()?.removeView(this)

        owner.lifecycle.removeObserver(this)
        viewRef.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mask?.stop()
    }

    override fun onDraw(canvas: Canvas) {
        mask?.let { canvas.drawBitmap(it.bitmap, 0F, 0F, it.paint) }
    }

    /**
     * The mask depends on the current size, so every layout while shown rebuilds it from scratch.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (shown) {
            mask?.stop()
            mask = null

            setupSkeleton()

            mask?.update()
        }
    }

    /**
     * Matches the root's inner area: a 400x200 root with 16px padding on each side gives 368x168.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val rootView = viewRef.get() ?: return
        setMeasuredDimension(
            rootView.width - rootView.paddingStart - rootView.paddingEnd,
            rootView.height - rootView.paddingTop - rootView.paddingBottom
        )
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        mask?.update()
    }

    /**
     * Mask animation runs only while the window has focus.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            mask?.start()
        } else {
            mask?.stop()
        }
    }

    override fun show() {
        val rootView = viewRef.get() ?: return
        // A show during a fade-out goes on, but a second show while fully shown does nothing.
        if (shown && !hiding) return
        hiding = false
        viewRef.get()?.let { forEachSkeletonChild(it, config, ShowChildAction(this)) }

        forEachSkeletonChild(rootView, config, PrepareChildAction)

        // toMap keeps the last value when two resource items share an id.
        val itemMaskMap = config.items
            .filterIsInstance<SkeletonItem.Resource>()
            .map { it.id to it.value }
            .toMap()

        val skeletonStrategy = SkeletonStrategy(itemMaskMap)
        rootView
            .children
            .filter(SkeletonViewFilter(config))
            .flatMap(SkeletonViewExpander(config))
            .forEach(skeletonStrategy)

        // Drops an earlier pending listener so repeated calls add the view only once.
        pendingShow?.removeListener()
        pendingShow = rootView.doOnPreDraw {
            pendingShow = null
            (parent as? ViewGroup)?.removeView(this)

            // 0: added over the original children, 1: added behind them
            when (config.position.ordinal) {
                0 -> rootView.addView(this)
                1 -> rootView.addView(this, 0)
            }

            clearAnimation()
            // Starts fully transparent so the animation fades in from zero.
            alpha = 0f
            animate()
                .alpha(1f)
                .setDuration(config.animationDuration)
                .setListener(EndAnimationListener(FadeInEndAction(this)))

            shown = true
        }
    }

    private fun setupSkeleton() {
        val canvasWidth = width
        val canvasHeight = height
        // With a zero size no mask is built, so onDraw paints nothing until a later layout.
        if (canvasHeight <= 0 || canvasWidth <= 0) {
            Logger.warn("Impossible to apply mask for height: $height and width: $width")
            return
        }

        val container = viewRef.get() ?: return
        val newMask = SkeletonMask(this, config)
        val paint = Paint()
            .apply {
                // SRC replaces the pixels underneath instead of blending with them; anti-aliasing
                // is needed only for rounded corners.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                isAntiAlias = newMask.cornerRadius() > 0f
            }

        forEachSkeletonChild(container, newMask.config, MaskDrawAction(newMask, container, paint))

        // The new mask is published only after every skeleton child has been drawn into it.
        mask = newMask
    }

    private companion object {
        const val DEFAULT_ID = 0
    }
}
