/*
 * Tracks item visibility for a horizontal RecyclerView and reports visible items through a
 * debounced flow. onResume cancels any earlier collector and starts a new one in the recycler
 * view's lifecycle scope. That collector calls onItemsVisible once values on visibilityFlow have
 * been quiet for 100 ms. onStop resets both tracked positions to -1.
 */
package com.jalnerio.core.utils.views

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import e7.findLifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import v7.ItemVisibilityListener
import v7.ItemVisibilityTracker

class HorizontalRecyclerViewItemVisibilityChecker : DefaultLifecycleObserver {

    /**
     * Must be assigned before onResume or the first layoutManager() call, since reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var internalRecyclerView: RecyclerView

    private val layoutManagerLazy = lazy { internalRecyclerView.layoutManager as LinearLayoutManager }
    private val itemVisibilityListener = ItemVisibilityTracker(this)
    private var firstVisiblePosition = -1
    private var lastVisiblePosition = -1
    private var lastEventTime = 0L
    private val visibilityFlow = MutableSharedFlow<Int>()
    private var visibilityListener: ItemVisibilityListener? = null
    private var collectJob: Job? = null

    private fun layoutManager() = layoutManagerLazy.value

    override fun onResume(owner: LifecycleOwner) {
        collectJob?.cancel()
        collectJob = launch {
            visibilityFlow
                .debounce(100)
                .collect {
                    // Reports the stored lastVisiblePosition rather than the emitted value, so a
                    // burst of emissions yields one callback with the latest position.
                    visibilityListener?.onItemsVisible(lastVisiblePosition)
                }
        }
    }

    // Runs the block in the recycler view's lifecycle scope; nothing is launched when there is none.
    private fun launch(block: suspend () -> Unit): Job? =
        internalRecyclerView.findLifecycleScope()?.launch { block() }

    override fun onStop(owner: LifecycleOwner) {
        firstVisiblePosition = -1
        lastVisiblePosition = -1
    }
}
