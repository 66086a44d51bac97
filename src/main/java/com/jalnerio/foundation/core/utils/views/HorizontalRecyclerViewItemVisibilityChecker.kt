/*
 * Keeps visible-item state for a horizontal RecyclerView in step with a lifecycle. On resume it
 * starts a ResumeVisibilityCheck in the lifecycle scope found from the RecyclerView. On stop it
 * resets the first and last visible positions to -1, so the next check starts with no recorded
 * range. internalRecyclerView must be set before any callback or layoutManager read.
 */
package com.jalnerio.foundation.core.utils.views

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import viewscope.findLifecycleScope
import visibilitycheck.CheckJob
import visibilitycheck.ResumeVisibilityCheck
import visibilitycheck.ScrollListener

class HorizontalRecyclerViewItemVisibilityChecker : DefaultLifecycleObserver {

    lateinit var internalRecyclerView: RecyclerView

    /**
     * The cast throws if the layout manager is not a LinearLayoutManager, and lazy keeps the first
     * one read.
     */
    val layoutManager: LinearLayoutManager by lazy {
        internalRecyclerView.layoutManager as LinearLayoutManager
    }

    private val scrollListener = ScrollListener(this)

    private var firstVisiblePosition = -1
    private var lastVisiblePosition = -1
    private var lastCheckTimestamp: Long = 0
    private var checkJob: CheckJob? = null

    private val visibilityChannel = MutableSharedFlow<Unit>()

    override fun onStop(owner: LifecycleOwner) {
        firstVisiblePosition = -1
        lastVisiblePosition = -1
    }

    override fun onResume(owner: LifecycleOwner) {
        launchVisibilityCheck(ResumeVisibilityCheck(this, null))
    }

    /**
     * Returns null and runs nothing when the view has no lifecycle scope.
     */
    private fun launchVisibilityCheck(block: suspend () -> Unit): Job? =
        internalRecyclerView.findLifecycleScope()?.launch { block() }
}
