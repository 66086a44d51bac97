package app.home.impressions

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.braze.deferred.CompositeCallback
import com.google.android.gms.internal.measurement.O1_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Tracks which list positions became visible and reports them through events and callback.
 * internalRecyclerView must be set before any lifecycle callback or scroll.
 */
class VisibilityTracker() : DefaultLifecycleObserver {
    lateinit var internalRecyclerView: RecyclerView

    /**
     * Lazy, so the cast only happens on first use, after the view is attached.
     */
    val layoutManager = lazy { internalRecyclerView.layoutManager as LinearLayoutManager }

    // A var so that setVerticalScrollingAware can replace it before the list is attached.
    @JvmField
    var scrollListener = ScrollListener(0, this)
    /**
     * A value of -1 marks that no range has been recorded yet.
     */
    var lastFirstVisible = -1
    var lastLastVisible = -1
    var delayMillis: Long = 0
    val events = MutableSharedFlow<Int>()

    // A field, as RecyclerDetachListener (Java) clears it directly.
    @Suppress("MemberVisibilityCanBePrivate")
    @JvmField
    var callback: CompositeCallback? = null

    /**
     * Binds the tracker to [recyclerView]: on attach it observes the view's lifecycle and the
     * list's scrolling (RecyclerAttachListener), on detach it stops both and drops the callback
     * (RecyclerDetachListener). Guess: the lost setup, rebuilt from those two listeners' bodies.
     */
    fun setupRecyclerVisibilityDetection(recyclerView: RecyclerView) {
        internalRecyclerView = recyclerView
        val attachListener = RecyclerAttachListener(recyclerView, recyclerView, this, recyclerView)
        if (recyclerView.isAttachedToWindow) {
            attachListener.onViewAttachedToWindow(recyclerView)
        } else {
            recyclerView.addOnAttachStateChangeListener(attachListener)
        }
        recyclerView.addOnAttachStateChangeListener(RecyclerDetachListener(recyclerView, recyclerView, this, recyclerView))
    }

    /** Guess: the item-visible listener is the tracker's [callback]. */
    fun setOnHorizontalRecyclerViewItemVisibleListener(listener: CompositeCallback) {
        callback = listener
    }

    /** Guess: replaces the scroll listener that the attach step adds to the list (no caller shows it). */
    fun setVerticalScrollingAware(listener: ScrollListener) {
        scrollListener = listener
    }

    fun launchInLifecycle(block: suspend () -> Unit): Job? {
        // Returns null and runs nothing when no scope is found for the view.
        return internalRecyclerView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch { block() }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        launchInLifecycle { VisibleRangeCollector(this).visibleRange() }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // After a stop, the next resume reports every visible position again.
        lastFirstVisible = -1
        lastLastVisible = -1
    }
}
