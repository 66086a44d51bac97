/*
 * Lays out the products tab as a two-column grid, asking the adapter for each position's view type
 * to decide whether an item spans the full row.
 */
package com.jalnerio.features.home.ui.tabs.products

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ProductsTabGridLayoutManager(
    private val adapter: RecyclerView.Adapter<*>,
    context: Context,
) : GridLayoutManager(
    /* context = */ context,
    /* spanCount = */ 2,
) {

    init {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Items of view type 1 take the whole row.
            override fun getSpanSize(position: Int): Int =
                if (adapter.getItemViewType(position) == 1) {
                    2
                } else {
                    // Every other view type fills a single column, so two such items share a row.
                    1
                }
        }
    }
}
