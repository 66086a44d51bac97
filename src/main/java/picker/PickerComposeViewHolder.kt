/*
 * Casts each bound value to a List and sets fresh ButtonType content on the ComposeView with it; a
 * non-list value throws ClassCastException.
 */
package picker

import androidx.compose.ui.platform.ComposeView
import app.recycler.BaseViewHolder
import app.warranty.ui.ViewHolderFactory as ComposeViewHolderFactory

class PickerComposeViewHolder(val composeView: ComposeView) : BaseViewHolder<Any?>(composeView, 0) {
    override fun bind(data: Any?) {
        val list = data as List<*>
        composeView.setContent { ButtonType(data = list) }
    }

    companion object {
        @JvmField
        val composeFactory = ComposeViewHolderFactory(viewType = 14)
    }
}
