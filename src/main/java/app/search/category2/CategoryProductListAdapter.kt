/*
 * Shows category cards in a RecyclerView, inflating one card layout per row and filling it with
 * the item's image, title and click handler. The item list starts empty and is held in an
 * ObservableListProperty. Each view holder wraps its card in a TrackerBinding, and binding reads
 * the card back out of it.
 */
package app.search.category2

import com.jalnerio.R

import ui.binding.TrackerBinding
import ui.filter.ObservableListProperty

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalnerio.design.system.widget.contentdisplay.RevolveCategoryCardView

class CategoryProductListAdapter : RecyclerView.Adapter<CategoryProductViewHolder>() {
    var items: List<CategoryProductListItem>
            by ObservableListProperty(emptyList(), this, 1)

    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: CategoryProductViewHolder, position: Int) {
        // Throws if position is outside the current items list.
        val item = items[position]
        (holder.binding.view as RevolveCategoryCardView).apply {
            // Uri.parse does no validation, so a malformed imageUrl reaches the card unchanged.
            setImage(Uri.parse(item.imageUrl))
            setTitle(item.title)
            // The position given to onClick is the one captured at bind time, not re-read when the
            // click happens.
            setOnClickListener { item.onClick(position)  }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryProductViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_home_search_category_card,
            parent,
            false
        ) ?: throw NullPointerException("rootView")
        return CategoryProductViewHolder(
            TrackerBinding(view as RevolveCategoryCardView, 3)
        )
    }
}
