/*
 * A vertical RecyclerView that, on construction, attaches its own text list adapter with the
 * default style and config, and pads its left and right edges by the 16dp margin.
 */
package com.jalnerio.design.system.widget.textListView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import extensions.setHorizontalPadding
import app.palette.DimensionResources
import textlist.TextListAdapter
import textlist.TextListStyle

class TextListView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {
    private val textAdapter = TextListAdapter(
        TextListStyle.defaultStyle,
        TextListAdapter.defaultConfig
    )

    init {
        adapter = textAdapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // With nested scrolling off, the list does not hand its scroll deltas to a scrolling
        // parent.
        isNestedScrollingEnabled = false
        setHorizontalPadding(resources.getDimensionPixelSize(DimensionResources.margin_16dp))
    }
}
