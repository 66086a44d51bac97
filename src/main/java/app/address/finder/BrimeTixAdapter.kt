/*
 * Shows a list of BrimeTixItem rows in a RecyclerView, with the diff callback supplied by the
 * caller. onCreateViewHolder inflates one row and wraps its spinner and title in a binding.
 * onBindViewHolder shows the spinner while an item is loading and sets the title with bold spans
 * placed by the item's highlight ranges.
 */
package app.address.finder

import brimetix.BrimeTixItem
import brimetix.HighLight
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.address2.BrimeTixIds
import app.address2.BrimeTixLayouts
import app.messages2.SummaryDiffCallback
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView
import com.braze.ui.inappmessage.i_2
import ui.binding.ContentCardBinding
import viewutils.ViewUtils as ViewLookup

class BrimeTixAdapter(config: DiffUtil.ItemCallback<BrimeTixItem>) :
    ListAdapter<BrimeTixItem, BrimeTixViewHolder>(config) {

    /**
     * The row is inflated unattached because RecyclerView attaches it itself; both child views
     * must be present, or this throws at first inflation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrimeTixViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            BrimeTixLayouts.item_address_finder,
            parent,
            false
        )
        // missingId is set before each lookup, so when a lookup returns null it still holds the id
        // that failed.
        var missingId = BrimeTixIds.loading
        val loading = ViewLookup.findChildViewById(view, missingId) as RevolveSpinnerView?
        if (loading != null) {
            missingId = BrimeTixIds.title
            val title = ViewLookup.findChildViewById(view, missingId) as TextView?
            if (title != null) {
                return BrimeTixViewHolder(
                    ContentCardBinding(view as LinearLayout, loading, title, 7)
                )
            }
        }
        // Reached only when a lookup returned null; getResourceName turns that numeric id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: BrimeTixViewHolder, position: Int) {
        val item = getItem(position)
        // GONE rather than INVISIBLE, so the spinner takes no space while the item is not loading.
        holder.binding.apply {
            (item.isLoading).run { (imageView as RevolveSpinnerView).visibility = if (this) View.VISIBLE else View.GONE }

            val labelText = item.title
            val highLightRanges: List<HighLight> = item.highLights
            // Each highlight becomes an inclusive index range: offset 2, length 3 gives 2..4,
            // while length 0 gives 2..1, an empty range that excludes nothing.
            val ranges = highLightRanges.map { it.offset..(it.offset + it.length - 1) }
            if (highLightRanges.isNotEmpty()) {
                val spannable = SpannableString(labelText)
                // Characters outside the highlighted ranges are drawn bold.
                labelText.forEachIndexed { index, _ ->
                    if (ranges.none { index in it }) {
                        // One span per character: for "Main St" with one highlight at offset 0,
                        // length 4, indexes 4 to 6 get spans and "Main" keeps the TextView's own
                        // style.
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            index,
                            index + 1,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                (secondaryView as TextView).text = spannable
            } else {
                // With no highlights, one span covers the whole title, so all of it is drawn bold.
                val spannable = SpannableString(labelText)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    labelText.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                (secondaryView as TextView).text = spannable
            }
            (root as LinearLayout).setOnClickListener(i_2(8, item))
        }

    }

    companion object {
        val DIFF_CALLBACK = SummaryDiffCallback(4)
    }
}
