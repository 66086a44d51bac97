/*
 * A RecyclerView that rebuilds its adapter and layout manager from a FileListUiState on each
 * applyState call. A horizontal carousel can page-snap, with side padding and unclipped edges.
 * After the items are submitted, the list can jump to its last item.
 */
package com.jalnerio.design.system.widget.file

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.filelist.FileListAdapter
import app.palette.DimensionResources
import file.CarouselOrientation
import file.FileListUiState

class FileListView(
    context: Context,
    attributeSet: AttributeSet?,
) : RecyclerView(context, attributeSet) {
    private lateinit var fileListAdapter: FileListAdapter
    private val snapHelper by lazy { PagerSnapHelper() }

    fun applyState(state: FileListUiState) {
        val (orientation, scrollToEnd, hasSnapper, items) = state

        // A new adapter is created on every call, so earlier items and scroll state tied to the
        // old adapter are replaced.
        fileListAdapter =
            FileListAdapter(orientation = orientation)

        if (orientation == CarouselOrientation.HORIZONTAL) {
            if (hasSnapper) {
                // The snap helper is created lazily once and reused on later calls.
                snapHelper.attachToRecyclerView(this)
                setPadding(
                    resources.getDimensionPixelSize(DimensionResources.margin_16dp),
                    INITIAL_VALUE,
                    resources.getDimensionPixelSize(DimensionResources.margin_16dp),
                    INITIAL_VALUE,
                )
            }
            // Turning off clipping lets items scroll through the 16 dp side padding, so
            // neighbouring cards stay visible at the edges.
            clipToPadding = false
        }

        clipToOutline = true

        setAdapter(fileListAdapter)
        setLayoutManager(
            LinearLayoutManager(
                context,
                if (orientation == CarouselOrientation.HORIZONTAL) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
                false,
            ),
        )

        fileListAdapter.submitList(items)

        if (scrollToEnd) {
            // With an empty list this passes -1 as the position.
            scrollToPosition(fileListAdapter.itemCount - 1)
        }
    }

    private companion object {
        const val INITIAL_VALUE = 0
    }
}
