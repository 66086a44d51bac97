/*
 * Wraps a TrackerBinding whose view must be a RevolveCategoryCardView, which is the holder's item
 * view.
 */
package app.search.category2

import ui.binding.TrackerBinding

import androidx.recyclerview.widget.RecyclerView

import com.jalnerio.design.system.widget.contentdisplay.RevolveCategoryCardView

class CategoryProductViewHolder(
    val binding: TrackerBinding
) : RecyclerView.ViewHolder(binding.view as RevolveCategoryCardView)
