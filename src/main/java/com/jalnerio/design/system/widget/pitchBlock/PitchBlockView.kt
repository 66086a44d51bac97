/*
 * A vertical RecyclerView that doesn't take part in nested scrolling and never shows overscroll.
 * Its pitchAdapter is built from IconItemViewHolder.viewPool and is exposed so callers can supply
 * the rows.
 */
package com.jalnerio.design.system.widget.pitchBlock

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.IconItemViewHolder
import app.ui.list.ListItemHolder
import styling.applyStyle

class PitchBlockView(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs, 0) {
    val pitchAdapter = ListItemHolder(IconItemViewHolder.viewPool, ListItemHolder.DEFAULT)

    init {
        applyStyle()
        // With this off, scrolls are not passed to an enclosing nested-scrolling parent.
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        adapter = pitchAdapter
    }
}
