package widgets

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap
import app.util3.RevolveButtonViewState
import com.jalnerio.design.system.widget.action.RevolveButtonView

private const val CLICK_DEBOUNCE_MS = 500L

private val lastClickTimes = WeakHashMap<View, Long>()

/**
 * Renders a button state on a RevolveButtonView. A null title or icon keeps the view's current
 * value. With debounceClicks, taps that follow the last handled tap within 500 ms are dropped.
 */
fun RevolveButtonView.renderModel(state: RevolveButtonViewState, debounceClicks: Boolean) {
    isEnabled = state.isEnabled
    setLoadingState(state.showLoading)
    visibility = if (state.isVisible) View.VISIBLE else View.GONE
    state.title?.let { text = it }
    state.icon?.let { icon = it }
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val lastClick = lastClickTimes[this@renderModel] ?: 0L
        if (!debounceClicks || now - lastClick >= CLICK_DEBOUNCE_MS) {
            lastClickTimes[this@renderModel] = now
            state.onClick()
        }
    }
}
