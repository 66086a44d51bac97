package Hm

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding

/**
 * The PrineLio screen's binding: the offer is loading while it shows, so it holds only a centred
 * progress indicator.
 */
// Guess: plain form, the original layout is lost
class ActivityPrineLioBinding private constructor(private val rootView: FrameLayout) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPrineLioBinding {
            val root = FrameLayout(inflater.context)
            root.addView(
                ProgressBar(inflater.context),
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER,
                ),
            )
            return ActivityPrineLioBinding(root)
        }
    }
}
