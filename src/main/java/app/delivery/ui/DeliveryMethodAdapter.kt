/*
 * Fills a RecyclerView with skeleton placeholders whose layouts come from a ProductEventMapper,
 * which must be either AutoItem (one layout repeated itemCount times) or ManualState (one
 * ParamItem per position). getItemCount and getItemViewType read the row count and view types from
 * that mapper, and onCreateViewHolder turns a view type back into a layout. The layout is then
 * inflated and a skeleton is shown over it at once. Rows carry no data, so binding does nothing,
 * and any other mapper subtype makes every callback throw.
 */
package app.delivery.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.cart.util.createSkeleton
import app.skeleton.SkeletonConfig
import app.support2.ProductEventMapper

class DeliveryMethodAdapter(
    private val type: ProductEventMapper,
    private val config: SkeletonConfig,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<AutoViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // For ManualState the view type is the viewType of the ParamItem at that position, so
        // params must cover every position below getItemCount. AutoItem always reports 0.
        return when (val type = type) {
            is ManualState -> {
                type.params[position].viewType
            }
            is AutoItem -> 0
            // ProductEventMapper is a plain Java base here, so Kotlin cannot see that these two
            // cover it; this is the branch the compiler adds for a sealed base.
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getItemCount(): Int = when (type) {
        is AutoItem -> type.itemCount
        is ManualState -> type.params.size
        else -> throw NoWhenBranchMatchedException()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AutoViewHolder {
        val layoutId = when (val state = type) {
            is AutoItem -> state.layoutResId

            is ManualState -> {
                // Picks the first ParamItem with a matching viewType. For example, with viewTypes
                // [1, 2, 1] and layouts [A, B, C], position 2 still inflates A. A viewType with no
                // match makes first throw NoSuchElementException.
                state.params
                    .first { it.viewType == viewType }
                    .layoutResId
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // attachToRoot is false so that RecyclerView attaches the view itself. The cast requires
        // each layout's root to be a ViewGroup.
        val root = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
            as ViewGroup

        // The skeleton is shown once, when the holder is created, not again on each bind.
        root.createSkeleton(config, lifecycleOwner).show()

        return AutoViewHolder(root)
    }

    override fun onBindViewHolder(holder: AutoViewHolder, position: Int) {
        // Skeleton placeholders carry no data to bind.
    }
}
