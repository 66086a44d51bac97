/*
 * A banner view that slides in from above its own top edge and back up again. It inflates its
 * layout into itself, starts hidden and animates its children's size changes. The companion's show
 * places the view at the start offset and runs a 500 ms slide to rest, while createHideAnimator
 * builds the matching slide back but leaves starting it to the caller.
 */
package com.jalnerio.features.diagnostic.tests.notification.result

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jalnerio.features.diagnostic.databinding.ViewNotificationTestResultBinding
import testresult.NotificationHideRunnable

class TestResultNotificationView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    val binding =
        ViewNotificationTestResultBinding.inflate(LayoutInflater.from(this.context), this)

    /**
     * Computed once, on first read, from the height at that moment: a 120 px tall view starts at
     * -120 px and keeps that offset afterwards.
     */
    private val initY by lazy {
        -height.toFloat()
    }

    @JvmField internal var animatedIn = false
    // The pending hide of the shown message, cancelled when a new message comes.
    var hideRunnable: NotificationHideRunnable? = null

    init {
        clipChildren = false
        layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }
        visibility = View.GONE
    }

    companion object {

        fun createHideAnimator(view: TestResultNotificationView): ObjectAnimator =
            ObjectAnimator.ofFloat(view, "translationY", view.initY).apply { duration = 500 }

        fun show(view: TestResultNotificationView) {
            view.apply {
                translationY = initY
                animatedIn = true
            }.run { ObjectAnimator.ofFloat(this, "translationY", 0f).apply { duration = 500 } }.start()
        }
    }
}
