/*
 * Lists ordered steps with a 1-based number beside each one. Both bind entry points share
 * bindItem, which shows the number badge and hides the icon, then passes the item to the holder to
 * fill its text and button.
 */
package app.designsystem.toast

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import app.diff.DiffCallback
import app.recycler.DiffListAdapter
import app.recycler.ViewHolderFactory
import ordered.items.OrderedItem

class NumberedStepsAdapter(
    factory: ViewHolderFactory,
    config: DiffUtil.ItemCallback<Any>,
) : DiffListAdapter<OrderedItem, NumberedStepViewHolder>(
    factory,
    config,
) {

    override fun onBindViewHolder(holder: NumberedStepViewHolder, position: Int) =
        bindItem(holder, position)

    override fun bindViewHolder(holder: NumberedStepViewHolder, position: Int) =
        bindItem(holder, position)

    private fun bindItem(holder: NumberedStepViewHolder, position: Int) {
        // Steps are numbered starting from 1
        val number = position.inc()
        val currentList = getItem(position)
        // An item that is not an OrderedItem matches no branch, so the holder is not bound and
        // keeps its earlier content.
        when (currentList) {
            is OrderedItem -> {
                with(holder.binding) {
                    numberGroup.isVisible = true
                    numberText.text = "%d".format(number)
                    icon.isGone = true
                }
                holder.bindItem(currentList)
            }
        }
    }

    companion object {
        val diffCallback = DiffCallback<OrderedItem>()
    }
}
