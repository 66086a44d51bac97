/*
 * Binds a MessageDate into a date tag row. bind casts the generic item, throwing
 * ClassCastException for any other type, and sets the tag view's text to the date.
 */
package chat.views

import androidx.constraintlayout.widget.ConstraintLayout
import app.recycler.BaseViewHolder
import chat.MessageDate
import com.jalnerio.design.system.widget.contentdisplay.RevolveTagView
import ui.binding.MultiViewHolder

class TagViewHolder(internal val binding: MultiViewHolder) :
  BaseViewHolder<Any>(binding.view as ConstraintLayout) {
  companion object {
    const val VIEW_TYPE = 0
  }

  override fun bind(item: Any) {
    val messageDate = item as MessageDate
    val tag = binding.view2 as RevolveTagView
    tag.setText(messageDate.date)
  }
}
