package animation.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.ActionBarOverlayLayout
import app.animation.callbacks.HostListener
import app.animation.fade.FadeAnimatorHolder
import app.animation.host.ListenerHost
import app.animation.pending.PendingAnimatorHolder
import app.animation.slide.SlideHolder
import app.transition.Transition3
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior
import java.lang.ref.Reference

/**
 * The library kinds of the R8 listener group MultiTypeAnimatorListener (moved out of it, bodies
 * unchanged; kind 10 is the app's and stays there): listeners of appcompat's ActionBarOverlayLayout,
 * Material's bottom/side sheet and scroll behaviours, a transition and animator holders, which R8
 * had merged with the app's. Nothing in the app creates these kinds (the served libraries hold
 * their own), so this file is kept out of the build; it reads obfuscated library members.
 *
 * The type selects both the behaviour and the runtime class of target; a mismatched pair fails
 * with a ClassCastException on the first callback.
 */
public class LibraryMultiTypeAnimatorListener public constructor(
    private val type: Int,
    private val target: Any,
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator?) {
        when (type) {
            // Cancel and end clear the same two fields for type 0, so either outcome leaves the
            // layout in the same state.
            0 -> {
                (target as ActionBarOverlayLayout).w = null
                (target as ActionBarOverlayLayout).j = false
            }
            else -> {
                super.onAnimationCancel(animation)
            }
        }
    }

    override fun onAnimationEnd(animation: Animator?) {
        when (type) {
            0 -> {
                (target as ActionBarOverlayLayout).w = null
                (target as ActionBarOverlayLayout).j = false
            }
            1 -> {
                (target as Transition3).complete()
                // Detaching after completion keeps a reused animator from completing the
                // transition twice.
                animation!!.removeListener(this)
            }
            2 -> {
                // Iterates over a copy so listeners may add or remove themselves during the
                // callback.
                val list = ArrayList((target as ListenerHost).listeners)
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as HostListener).onHostEnd(target as ListenerHost)
                }
            }
            3 -> {
                (target as HideBottomViewOnScrollBehavior<*>).h = null
            }
            4 -> {
                (target as BottomSheetBehavior<*>).K(5)
                // The view is held by a reference and may already be gone; a layout is requested
                // only while it is still reachable.
                val reference: Reference<*>? = (target as BottomSheetBehavior<*>).U
                if (reference != null && reference.get() != null) {
                    ((target as BottomSheetBehavior<*>).U.get() as View).requestLayout()
                }
            }
            5 -> {
                // Cleared only when this is still the current animator, so a newer one started
                // meanwhile is kept.
                if ((target as FadeAnimatorHolder).animator === animation) {
                    (target as FadeAnimatorHolder).animator = null
                }
            }
            6 -> {
                (target as SlideHolder).view.translationY = 0.0f
                (target as SlideHolder).applyOffset(0.0f)
            }
            7 -> {
                (target as SideSheetBehavior<*>).x(5)
                val reference: Reference<*>? = (target as SideSheetBehavior<*>).p
                if (reference != null && reference.get() != null) {
                    ((target as SideSheetBehavior<*>).p.get() as View).requestLayout()
                }
            }
            // finish runs before the held animator starts.
            8 -> {
                (target as PendingAnimatorHolder).finish()
                (target as PendingAnimatorHolder).animator.start()
            }
            else -> {
                (target as ExpandableTransformationBehavior<*>).b = null
            }
        }
    }

    override fun onAnimationStart(animation: Animator?) {
        when (type) {
            2 -> {
                val list = ArrayList((target as ListenerHost).listeners)
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as HostListener).onHostStart(target as ListenerHost)
                }
            }
            else -> {
                super.onAnimationStart(animation)
            }
        }
    }
}
