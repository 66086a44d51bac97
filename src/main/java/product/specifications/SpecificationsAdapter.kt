/*
 * Shows a list of SealedState entries in three row kinds: headers made of title/value rows, list
 * rows driven by a UI state, and box-content layouts with two optional text and icon parts.
 * getItemViewType maps each entry's class to a ButtonType ordinal, and onCreateViewHolder inflates
 * the layout for that ordinal. onBindViewHolder then picks the branch by the holder's class and
 * casts the entry at the same position to match. The list is held through ObservableListProperty,
 * which is given this adapter. Entries of any other class, and any view type that is not handled,
 * throw.
 */
package product.specifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.content.BoxContent
import app.content.Header
import app.content.Item
import app.content.SealedState
import app.productpage.res.LayoutIds
import app.productpage.res.ViewIds
import app.ui.holders.PrivacyToggleHolder
import app.util.ext.findChildViewById
import com.jalnerio.design.system.widget.divider.HorizontalDividerView
import com.jalnerio.design.system.widget.listitem.ListRowView
import ui.binding.MultiViewHolder
import ui.binding.ProductDetailBinding
import ui.filter.ObservableListProperty

class SpecificationsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty; getItemCount and every bind read this property, so positions always index the
     * current list.
     */
    var items: List<SealedState> by ObservableListProperty(emptyList(), this, 2)

    override fun getItemCount() = this.items.size

    /**
     * The returned number is the enum ordinal; a Header gives ButtonType.HEADER.ordinal, and
     * onCreateViewHolder matches on the same ordinals, so the two methods stay in step however
     * ButtonType is ordered.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = this.items[position]) {
            is Header -> ButtonType.HEADER
            is Item -> ButtonType.ITEM
            is BoxContent -> ButtonType.BOX_CONTENT
            else -> throw UnsupportedOperationException("Unknown item type $item")
        }.ordinal
    }

    /**
     * Each cast holds because the holder was created for the view type of the entry at this
     * position, so a HeaderViewHolder always meets a Header. A holder of any other class is left
     * untouched, since this when has no else branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bindHeader(items[position] as Header)
            is ItemViewHolder -> holder.binding.toggleRow.applyUiState((items[position] as Item).listItemUiState)
            is BoxContentViewHolder -> {
                val item = items[position] as BoxContent

                val container = holder.binding.root
                container.visibility = View.VISIBLE
                // item1 and item2 are each optional. A null part, or a null icon, leaves its views
                // empty.
                (holder.binding.footerView as TextView).text = null
                (holder.binding.imageView as ImageView).setImageDrawable(null)
                (holder.binding.quantityView as TextView).text = null
                (holder.binding.descriptionView as ImageView).setImageDrawable(null)
                // Clearing all four views first matters because holders are reused: without it, an
                // entry whose item1 is null would keep the text and icon of the entry shown there
                // before.
                item.item1?.let { item1 ->

                    (holder.binding.footerView as TextView).text = item1.text

                    item1.icon?.let {
                        // The icon is used as a drawable resource ID, and Context.getDrawable
                        // throws Resources.NotFoundException if that ID does not resolve.
                        val drawable = container.context.getDrawable(it)
                        (holder.binding.imageView as ImageView).setImageDrawable(drawable)
                    }
                }

                item.item2?.let { item2 ->
                    (holder.binding.quantityView as TextView).text = item2.text

                    item2.icon?.let {
                        val drawable = container.context.getDrawable(it)
                        (holder.binding.descriptionView as ImageView).setImageDrawable(drawable)
                    }
                }

                (holder.binding.subtitleView as TextView).text = item.description

                val additionalInfo = holder.binding.titleView as TextView
                // GONE removes the view from layout when there is no text, so it leaves no gap; a
                // null value also clears any text left from a reused holder.
                additionalInfo.visibility = if (item.additionalInfo == null) View.GONE else View.VISIBLE
                additionalInfo.text = item.additionalInfo
            }
        }
    }

    /**
     * Every layout is inflated with attachToRoot set to false because RecyclerView attaches item
     * views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The let receiver is not used, and the block's value is the new holder; the same
            // LinearLayout is passed as both view and view2, so bindHeader adds the spec rows
            // straight into the header's root.
            ButtonType.HEADER.ordinal -> HeaderViewHolder.viewType.let {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_product_page_specification_header, parent, false)
                    ?: throw NullPointerException("rootView")
                val layout = view as LinearLayout
                HeaderViewHolder(MultiViewHolder(layout, layout, 18))
            }
            ButtonType.ITEM.ordinal -> ItemViewHolder.viewType.let {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_product_page_specification, parent, false)
                    ?: throw NullPointerException("rootView")
                // This cast throws ClassCastException if the layout's root is not a ListRowView.
                val row = view as ListRowView
                // The same row is passed twice, so the holder's item view and the row it applies
                // UI state to are one view.
                ItemViewHolder(PrivacyToggleHolder(row, row, 3))
            }

            ButtonType.BOX_CONTENT.ordinal -> BoxContentViewHolder.viewType.let {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.product_page_box_content_layout, parent, false)

                // Bind the layout's required children, reporting the first one that is missing
                var missingId = ViewIds.additionalInfo
                val additionalInfo = view.findChildViewById<TextView>(missingId)
                if (additionalInfo != null) {
                    missingId = ViewIds.barrier
                    // The barrier, divider, imageView3 and title are only checked for presence and
                    // are not passed into the binding.
                    if (view.findChildViewById<Barrier>(missingId) != null) {
                        missingId = ViewIds.descriptionTxt
                        val descriptionTxt = view.findChildViewById<TextView>(missingId)
                        if (descriptionTxt != null) {
                            missingId = ViewIds.divider
                            if (view.findChildViewById<HorizontalDividerView>(missingId) != null) {
                                missingId = ViewIds.imageView1
                                val imageView1 = view.findChildViewById<ImageView>(missingId)
                                if (imageView1 != null) {
                                    missingId = ViewIds.imageView2
                                    val imageView2 = view.findChildViewById<ImageView>(missingId)
                                    if (imageView2 != null) {
                                        missingId = ViewIds.imageView3
                                        if (view.findChildViewById<ImageView>(missingId) != null) {
                                            missingId = ViewIds.itemName1
                                            val itemName1 = view.findChildViewById<TextView>(missingId)
                                            if (itemName1 != null) {
                                                missingId = ViewIds.itemName2
                                                val itemName2 = view.findChildViewById<TextView>(missingId)
                                                if (itemName2 != null) {
                                                    // The root is cast to ConstraintLayout and passed as
                                                    // both the first and the last argument of the
                                                    // binding.
                                                    val layout = view as ConstraintLayout
                                                    missingId = ViewIds.title
                                                    if (view.findChildViewById<TextView>(missingId) != null) {
                                                        val binding = ProductDetailBinding(
                                                            layout,
                                                            additionalInfo,
                                                            descriptionTxt,
                                                            imageView1,
                                                            imageView2,
                                                            itemName1,
                                                            itemName2,
                                                            layout
                                                        )
                                                        // This returns from onCreateViewHolder itself, not
                                                        // just from the let block, so the throw below runs
                                                        // only when a lookup failed.
                                                        return BoxContentViewHolder(binding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the failing ID into its resource name for the message, and
                // throws Resources.NotFoundException if the ID has no name.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
                )
            }
            else -> throw IllegalStateException("Unknown view type $viewType")
        }
    }
}
