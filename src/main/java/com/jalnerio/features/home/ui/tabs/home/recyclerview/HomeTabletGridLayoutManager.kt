/*
 * A two-column GridLayoutManager that keeps the adapter it was built for in a public field and, on
 * construction, installs a ProductCustomizationSpanSizeLookup given 1 and itself.
 */
package com.jalnerio.features.home.ui.tabs.home.recyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.picker.ProductCustomizationSpanSizeLookup

class HomeTabletGridLayoutManager(
    @JvmField val adapter: RecyclerView.Adapter<*>,
    context: Context,
) : GridLayoutManager(context, 2) {

    init {
        // Custom span size lookup for the two-column tablet grid.
        spanSizeLookup = ProductCustomizationSpanSizeLookup(1, this)
    }
}
