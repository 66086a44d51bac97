package app.popup

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import com.jalnerio.features.health.management.diagnosis.onboarding.screen.databinding.FragmentOnboardingScreenBinding as OnBoardingBinding

@SuppressLint("ClickableViewAccessibility")
class TouchListener(private val type: Int, private val target: Any) : View.OnTouchListener {

    /**
     * Dispatches on type, casting target to the matching class; a wrong target type throws
     * ClassCastException.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean = when (type) {
        // Returns false so the touch is not consumed after dismissing the popup.
        0 -> (target as PopupWindow).dismiss().let { false }

        // Types 1-4 were other listeners R8 merged into this group (the micro test's record
        // button, Braze feed handlers, a tap debouncer); they are in this package's kept-out part
        // files and nothing constructs them.
        1, 2, 3, 4 -> throw IllegalArgumentException("Unknown type $type")
        else -> {
            (target as OnBoardingBinding).touchArea.dispatchTouchEvent(event)
            // Forwards every event to the touch area and consumes it.
            true
        }
    }
}
