package app.ui.factory

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.jalnerio.R
import app.recycler.BaseViewHolder
import diagnosis.ui.Item
import diagnosis.ui.TitleColoredItem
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
 * (outside the build); variant 13, which ListRowViewHolder builds, and 27/28 (DiagnosisResultActivity's
 * rows and tips) are here. app.holder.VariantHolder
 * also builds ViewHolderFactory(0), as a payload it never casts back to a role.
 */
class ViewHolderFactory(val variant: Int) : HolderFactory {

    /**
     * Each branch inflates with attachToRoot false, leaving the view for the recycler to attach.
     */
    override fun createHolder(parent: ViewGroup) = with(parent) {
        when (variant) {
            // Variants 22, 8, 1 and the default live in the kept-out part of this class.
            // 27 and 28: the diagnosis results rows and tips pages (DiagnosisResultActivity); the
            // first commit's bodies (in the kept-out part) built bindings of another version, so
            // these bind the rows (diagnosis.ui.Item, TitleColoredItem) to the same layouts directly.
            27 -> {
                val rootView = LayoutInflater.from(context).inflate(R.layout.item_results_block, this, false)
                val title = rootView.findViewById<TextView>(R.id.resultsBlockItemTitle)!!
                val description = rootView.findViewById<TextView>(R.id.resultsBlockItemDescription)!!
                val img = rootView.findViewById<ImageView>(R.id.resultsBlockItemImg)!!
                object : BaseViewHolder<Any>(rootView) {
                    override fun bind(item: Any) {
                        val row = item as Item
                        title.text = row.title
                        // A row without a description shows the title alone.
                        description.text = row.description
                        description.visibility = if (row.description == null) View.GONE else View.VISIBLE
                        img.setImageResource(row.icon)
                        // The icon keeps its own colours unless a colour attribute is given.
                        ImageViewCompat.setImageTintList(
                            img,
                            row.iconAttrColor?.let { ColorStateList.valueOf(attrColor(img, it)) },
                        )
                    }
                }
            }

            28 -> {
                val rootView = LayoutInflater.from(context).inflate(R.layout.item_tips_block, this, false)
                val title = rootView.findViewById<TextView>(R.id.tipsItemTitle)!!
                val description = rootView.findViewById<TextView>(R.id.tipsItemDescription)!!
                val img = rootView.findViewById<ImageView>(R.id.tipsImg)!!
                object : BaseViewHolder<Any>(rootView) {
                    override fun bind(item: Any) {
                        val tip = item as TitleColoredItem
                        title.text = tip.title
                        title.setTextColor(attrColor(title, tip.titleColor))
                        description.text = tip.description
                        img.setImageResource(tip.icon)
                    }
                }
            }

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

    /** The colour that the theme attribute [attr] gives in [view]'s context. */
    private fun attrColor(view: View, attr: Int): Int {
        val value = TypedValue()
        view.context.theme.resolveAttribute(attr, value, true)
        return value.data
    }
}
