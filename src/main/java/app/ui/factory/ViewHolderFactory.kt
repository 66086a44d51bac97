package app.ui.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalnerio.design.system.widget.listitem.ListRowView
import app.filters.R as FiltersR
import app.listrow.ListRowViewHolder
import app.recycler.ViewHolderFactory as HolderFactory
import app.ui.holders.PrivacyToggleHolder as ListRowBinding

/**
 * One class serves many roles; variant alone selects the behaviour of each interface method, and
 * unmatched variants fall through to the else branch.
 * Its library roles (Media3 extractors, transitions, bitmap decoding) and the holder variants no
 * file constructs live in the kept-out parts LibraryViewHolderFactory / LostViewHolderFactory
 * (outside the build); only variant 13, which ListRowViewHolder builds, is here. app.holder.VariantHolder
 * also builds ViewHolderFactory(0), as a payload it never casts back to a role.
 */
class ViewHolderFactory(val variant: Int) : HolderFactory {

    /**
     * Each branch inflates with attachToRoot false, leaving the view for the recycler to attach.
     */
    override fun createHolder(parent: ViewGroup) = with(parent) {
        when (variant) {
            // Variants 27, 22, 8, 1 and the default live in the kept-out part of this class.
            13 -> {
                val rootView = LayoutInflater.from(context)
                    .inflate(FiltersR.layout.item_list_filter, this, false)
                    ?: throw NullPointerException("rootView")

                // The root view is both the root and the row view of the binding.
                val listRowView = rootView as ListRowView
                val holder = ListRowBinding(listRowView, listRowView, 7)
                ListRowViewHolder(holder)
            }

            else -> throw IllegalArgumentException("Unknown variant $variant")
        }
    }
}
