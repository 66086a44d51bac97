/*
 * Binds one group row: the item is cast to TestDetailGroup, its title is shown in subtitleView and
 * its count in titleView.
 */
package testdetail.ui

import app.device.capabilities.TestDetailGroup
import app.recycler.BaseViewHolder
import viewbindings.TwoTextBinding

class TestGroupViewHolder(
    val binding: TwoTextBinding,
) : BaseViewHolder<Any>(binding.rootView) {

  companion object {
    internal const val GROUP_VIEW_TYPE = 0
  }

  override fun bind(item: Any) {
    val group = item as TestDetailGroup
    binding.subtitleView.text = group.title
    binding.titleView.text = group.count
  }
}
