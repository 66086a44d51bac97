/*
 * Binds one result row: bind casts the item and hands it to bindResult, which sets the label text
 * to the title and draws the icon resource at the label's end side.
 */
package testdetail.ui

import bindings.LinearBinding
import app.device.capabilities.TestDetailResult
import app.recycler.BaseViewHolder

class TestResultViewHolder(
    val binding: LinearBinding,
) : BaseViewHolder<Any>(binding.rootView) {

  companion object {
    internal const val RESULT_VIEW_TYPE = 1
  }

  override fun bind(item: Any) {
    bindResult(item as TestDetailResult)
  }

  internal fun bindResult(item: TestDetailResult) {
    binding.label.text = item.title
    val icon = itemView.context.getDrawable(item.icon)
    binding.label.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        icon,
        null,
    )
  }
}
