/*
 * Builds RecyclerView view holders, choosing the row layout from the integer view type fixed at
 * construction. createHolder() sends that type to the companion builders for warranty rows and
 * Compose-hosted picker rows, or inflates the pitch block layout inline. Both XML paths inflate
 * without attaching to the parent. They then look up each required child by id in a fixed order
 * and wrap the children in a binding object. A missing child stops construction with a
 * NullPointerException naming that child's resource.
 */
package app.warranty.ui

import app.recycler.ViewHolderFactory as RecyclerViewHolderFactory
import app.productpage.res.LayoutIds
import app.productpage.res.ViewIds
import app.palette.IdResources
import app.palette.LayoutResources
import picker.PickerComposeViewHolder
import picker.PickerChipViewHolder
import app.ui.list.IconItemViewHolder
import ui.binding.RendaViaBinding
import ui.binding.WarrantyItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The view type given at construction picks the layout in createHolder(): 0 warranty, 14 compose,
 * 15 compose chip, anything else (but 7) the pitch block.
 */
class ViewHolderFactory(val viewType: Int) :
    RecyclerViewHolderFactory {

    companion object {
        /**
         * Type 26 matches none of the explicit branches, so this shared instance builds pitch
         * block holders through the else branch.
         */
        val defaultInstance: ViewHolderFactory = ViewHolderFactory(viewType = 26)

        fun createWarrantyViewHolder(parent: ViewGroup): WarrantyViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated with attachToRoot false so the RecyclerView, not this method, adds the row
            // to the parent.
            val root = layoutInflater.inflate(
                LayoutIds.item_warranty,
                parent,
                false
            )
            // Tracks the id being looked up so the error names the first missing view
            var id = ViewIds.description
            // Children are checked in the order description, icon, title, and each later lookup
            // runs only when the earlier one succeeded, so id always holds the first absent child.
            val childById = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(root, id)
            if (childById != null) {
                id = ViewIds.icon
                val findChildViewById = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(root, id)
                if (findChildViewById != null) {
                    id = ViewIds.title
                    val findChildViewById2 = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(root, id)
                    if (findChildViewById2 != null) {
                        // The root is cast to ConstraintLayout, so the layout's top element must
                        // be one or this throws ClassCastException.
                        val binding = WarrantyItemBinding(
                            root as ConstraintLayout,
                            childById,
                            findChildViewById,
                            findChildViewById2,
                            1
                        )
                        return WarrantyViewHolder(binding)
                    }
                }
            }
            // Reached only when a lookup returned null; for example, if icon is missing, id still
            // equals ViewIds.icon and its resource name goes into the message.
            val missingResId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + missingResId)
        }

        fun createComposeHolder(parent: ViewGroup): PickerComposeViewHolder {
            val factory = PickerComposeViewHolder.composeFactory
            val context = parent.context
            // No XML layout is inflated here; the holder wraps a fresh ComposeView made from the
            // parent's context.
            val composeView = ComposeView(context, null, 6)
            return PickerComposeViewHolder(composeView)
        }

        fun createComposeCardHolder(parent: ViewGroup): PickerChipViewHolder {
            val factory = PickerChipViewHolder.chipFactory
            val context = parent.context
            // Built the same way as the compose holder above, but wrapped in the chip holder type.
            val composeView = ComposeView(context, null, 6)
            return PickerChipViewHolder(composeView)
        }
    }

    /**
     * Returns Any, so callers must cast to the holder type that matches the viewType given at
     * construction.
     */
    override fun createHolder(group: ViewGroup): Any {
        val holder: Any = when (viewType) {
            0 -> {
                createWarrantyViewHolder(group)
            }
            // Kind 7 (the pager card item over the lost ui.pagercards.PagerCardsViewHolder) is built by no
            // file; it was moved out and throws like an unknown kind.
            7 -> throw IllegalArgumentException("Unknown view type $viewType")
            14 -> { createComposeHolder(group)  }
            15 -> { createComposeCardHolder(group) }
            else -> {
                // Fallback for every type other than 0, 7, 14 and 15, including the 26 used by
                // defaultInstance.
                val layoutInflater = LayoutInflater.from(group.context)
                val root = layoutInflater.inflate(
                    LayoutResources.item_pitch_block,
                    group,
                    false)
                // Lookups go icon, imageContainer, subTitle, then title, each one only after the
                // one before succeeded, so id ends on the first missing child.
                var id = IdResources.icon
                val findChildViewById = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(root, id)
                if (findChildViewById != null) {
                    id = IdResources.imageContainer
                    val findChildViewById2 = androidx.viewbinding.ViewBindings.findChildViewById<FrameLayout>(root, id)
                    if (findChildViewById2 != null) {
                        id = IdResources.subTitle
                        val childById = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(root, id)
                        if (childById != null) {
                            id = IdResources.title
                            val findChildViewById3 = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(root, id)
                            if (findChildViewById3 != null) {
                                // Binding arguments follow the lookup order, and the root must be
                                // a ConstraintLayout for this cast to succeed.
                                val binding = RendaViaBinding(
                                    root as ConstraintLayout,
                                    findChildViewById,
                                    findChildViewById2,
                                    childById,
                                    findChildViewById3,
                                    0
                                )
                                return IconItemViewHolder(binding)
                            }
                        }
                    }
                }
                // Only reached when one of the four lookups returned null; the resource name of
                // that id is put in the exception text.
                val missingResId = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + missingResId)
            }
        }
        // Types 0, 14 and 15 reach this line with their builder's result, while the pitch block
        // branch returns or throws from inside the when.
        return holder
    }
}
