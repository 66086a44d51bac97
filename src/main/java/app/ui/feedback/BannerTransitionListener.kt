/*
 * Listens to an androidx transition in one of two modes, fixed by which constructor built it.
 * Built from a ViewGroup, it freezes that view's layout when the transition starts and releases it
 * on cancel, pause or end, then unregisters itself at end. Built from a BannerView, it passes the
 * banner's height to onLaidOutListener on resume and at end when appearing, or 0 when not.
 */
package app.ui.feedback

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import com.jalnerio.design.system.banner.alert.BannerView

class BannerTransitionListener : TransitionListenerAdapter {
    private val view: ViewGroup
    private var appear: Boolean
    // 0: reports the banner height once shown, 1: suppresses the view's layout during the transition
    private val style: Int

    constructor(view: ViewGroup) : super() {
        this.style = 1
        this.appear = false
        this.view = view
    }

    /**
     * Style 0 acts on resume and end, reporting the banner height.
     */
    constructor(view: BannerView, appear: Boolean) : super() {
        this.style = 0
        this.view = view
        this.appear = appear
    }

    override fun onTransitionCancel(transition: Transition) {
        when (style) {
            1 -> view.suppressLayout(false)
            else -> {}
        }
    }

    override fun onTransitionEnd (transition: Transition) {
        when (style) {
            1 -> {
                // In the ViewGroup mode, appear starts false and only a pause sets it, so after a
                // pause the end skips the release already done then.
                if (!appear)
                    view.suppressLayout(false)
                // Detaching at end means later runs of the same Transition no longer call this
                // listener.
                transition.removeListener(this)
            }
            // The cast holds because style 0 is only set by the BannerView constructor.
            0 -> (view as BannerView).run {
                onLaidOutListener?.invoke(
                    if (appear) height else 0
                )
            }
            else -> {}
        }
    }

    override fun onTransitionStart(transition: Transition) {
        when (style) {
            1 -> view.suppressLayout(true)
            else -> {}
        }
    }

    override fun onTransitionPause (transition: Transition) {
        when (style) {
            1 -> {
                view.suppressLayout(false)
                appear = true
            }
            else -> {}
        }
    }

    override fun onTransitionResume(transition: Transition) {
        when (style) {
            0 -> (view as BannerView).run {
                onLaidOutListener?.invoke(
                    if (appear) height else 0
                )
            }
            else -> {}
        }
    }
}
