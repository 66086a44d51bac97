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

    val scrollListener = ScrollListener(0, this)
    /**
     * A value of -1 marks that no range has been recorded yet.
     */
    var lastFirstVisible = -1
    var lastLastVisible = -1
    var delayMillis: Long = 0
    val events = MutableSharedFlow<Int>()

    @Suppress("MemberVisibilityCanBePrivate")
    var callback: CompositeCallback? = null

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
