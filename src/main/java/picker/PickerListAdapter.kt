/*
 * One adapter class serves picker bundles, headers, item lists and chips, and the type field
 * chooses the behaviour instead of each item's data. For BUNDLES and CHIPS it builds Compose
 * holders from the factories on PickerComposeViewHolder and PickerChipViewHolder. Any other type
 * falls through to DiffListAdapter and the factory passed in. View types are fixed for BUNDLES and
 * HEADER, and every other type derives them from each PickerItemUI. The companion supplies diff
 * callbacks for header, item and chip lists.
 */
package picker

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.messages2.SummaryDiffCallback
import app.product.content.PickerItemUI
import app.product.content.ProductLayoutType
import app.recycler.BaseViewHolder
import app.recycler.DiffListAdapter
import app.recycler.ViewHolderFactory

class PickerListAdapter(
    viewHolderFactory: ViewHolderFactory,
    config: DiffUtil.ItemCallback<Any>,
    val type: Int,
) : DiffListAdapter(viewHolderFactory, config) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The nested with blocks give the factory calls both the factory and the parent as
        // receivers.
        return with(parent) {
            when (type) {
                BUNDLES -> with(PickerComposeViewHolder.composeFactory) {
                    createComposeHolder()
                }
                CHIPS -> with(PickerChipViewHolder.chipFactory) {
                    createComposeCardHolder()
                }
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun getItemViewType(position: Int): Int =
        when (type) {
            BUNDLES -> -1660634549
            HEADER -> 1711834355
            else -> with(getItem(position) as PickerItemUI) {
                when {
                    // Grade is checked first, so a graded FULL_WIDTH item still gets the graded
                    // view type.
                    grade != null -> 778022834
                    lineArrangement == ProductLayoutType.FULL_WIDTH -> -1790702137
                    else -> -1563927928
                }
            }
        }

    /**
     * Mirrors the routing in onCreateViewHolder, so both creation paths give the same holder kind
     * for each type.
     */
    override fun createBaseViewHolder(parentView: ViewGroup, viewType: Int): BaseViewHolder<Any> =
        with(parentView) {
            when (type) {
                BUNDLES -> with(PickerComposeViewHolder.composeFactory) {
                    createComposeHolder()
                }
                CHIPS -> with(PickerChipViewHolder.chipFactory) {
                    createComposeCardHolder()
                }
                else -> super.createBaseViewHolder(this, viewType)
            }
        }

    companion object {
        // adapter type: selects the view types and view holders this adapter creates
        const val BUNDLES = 0
        const val HEADER = 1
        const val CHIPS = 2

        @JvmField
        val headerFactory = SummaryDiffCallback(10)

        @JvmField
        val pickerItemFactory = SummaryDiffCallback(11)

        @JvmField
        val chipFactory = SummaryDiffCallback(12)
    }

}
