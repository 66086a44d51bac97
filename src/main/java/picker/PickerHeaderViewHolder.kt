/*
 * Binds a PickerHeaderUI into a two-text layout. The label goes into the title. An optional link
 * fills the subtitle with linked text in the theme color and calls the link's click handler.
 */
package picker

import android.view.View
import app.capture.ComposeHelpers
import app.insurance.offer.Dispatcher
import app.product.content.PickerHeaderUI
import app.recycler.BaseViewHolder
import app.resources5.ResourceIds
import app.ui.binding2.TwoTextBinding
import com.google.android.material.color.MaterialColors

class PickerHeaderViewHolder(val binding: TwoTextBinding) : BaseViewHolder<Any?>(binding.root) {
    override fun bind(data: Any?) {
        with(data as PickerHeaderUI) {
            binding.title.text = label
            val linkView = binding.subtitle
            val link = pickerLink
            // A null link hides the subtitle; the VISIBLE branch restores it for a recycled holder
            // that hid it before.
            if (link != null) {
                linkView.visibility = View.VISIBLE
                val linkColor = MaterialColors.getColor(binding.root.context, ResourceIds.text_static_default_hi, 0)
                val listener = {
                    link.onLinkClicked()
                    Unit
                }
                with(link.label) {
                    // The link label is passed as both text arguments.
                    ComposeHelpers.setLinkedText(linkView, this, this, linkColor, listener)
                }
            } else {
                linkView.visibility = View.GONE
            }
        }
    }

    companion object {
        @JvmField
        val factory = Dispatcher(15)
    }
}
