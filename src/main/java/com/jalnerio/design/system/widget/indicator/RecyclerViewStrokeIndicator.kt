/*
 * Binds a stroke indicator to a RecyclerView and draws one stroke for each item in that list's
 * adapter. The count is read live from the attached list. attachToRecyclerView stores the list,
 * registers the adapter data observer and the scroll listener (both built around this view), and
 * then redraws.
 */
package com.jalnerio.design.system.widget.indicator

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import strokeindicator.AdapterDataObserver
import strokeindicator.ScrollListener
import strokeindicator.StrokeIndicator

class RecyclerViewStrokeIndicator(context: Context, attrs: AttributeSet?) : StrokeIndicator(context, attrs, 0) {

    override fun getItemCount(): Int {
        // Until attachToRecyclerView is called, or while the list has no adapter, the count is 0,
        // so no strokes are drawn.
        return recyclerView?.adapter?.itemCount ?: 0
    }

    private var recyclerView: RecyclerView? = null
    private var snapHelper: SnapHelper? = null

    val adapterDataObserver: RecyclerView.AdapterDataObserver = AdapterDataObserver(this)
    private val scrollListener = ScrollListener(this)

    /** Binds the indicator to the list: its adapter's items become the strokes, its scroll the selection. */
    fun attachToRecyclerView(recyclerView: RecyclerView, snapHelper: SnapHelper? = null) {
        this.recyclerView = recyclerView
        this.snapHelper = snapHelper
        // Only the adapter set on the list at this moment is observed. If there is no adapter yet,
        // nothing is registered here.
        recyclerView.adapter?.registerAdapterDataObserver(adapterDataObserver)
        recyclerView.addOnScrollListener(scrollListener)
        // Redraws so the strokes reflect the newly attached list's item count.
        invalidate()
    }

}
