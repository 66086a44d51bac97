package visibility

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import impression.ImpressionConfig

/**
 * Tracks whether a single view is seen on screen (ProductPageFragment's product header).
 * Guess: the lost tracker's body is shown nowhere; this is the plain form, re-checked on each
 * scroll and layout while [owner] lives.
 */
object VisibilityTracking {

    @JvmStatic
    fun track(view: View, config: ImpressionConfig, owner: LifecycleOwner): ViewVisibilityTracker {
        val tracker = ViewVisibilityTracker(view, config)
        owner.lifecycle.addObserver(tracker)
        return tracker
    }
}

class ViewVisibilityTracker(
    private val view: View,
    private val config: ImpressionConfig,
) : DefaultLifecycleObserver, ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {

    private val visibleState = MutableLiveData(false)

    /** True while at least the config's share of the view is on screen. */
    val isVisible: LiveData<Boolean> get() = visibleState

    private val rect = Rect()

    override fun onStart(owner: LifecycleOwner) {
        view.viewTreeObserver.addOnScrollChangedListener(this)
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
        update()
    }

    override fun onStop(owner: LifecycleOwner) {
        view.viewTreeObserver.removeOnScrollChangedListener(this)
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onScrollChanged() = update()

    override fun onGlobalLayout() = update()

    private fun update() {
        val area = view.width.toLong() * view.height
        val visible = view.isShown && area > 0 && view.getGlobalVisibleRect(rect) &&
            rect.width().toLong() * rect.height() >= area * config.minVisibleFraction
        if (visibleState.value != visible) visibleState.value = visible
    }
}
