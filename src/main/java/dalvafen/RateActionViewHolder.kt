/*
 * Shows a rating action row. bind casts the item to Action, sets the button's text to its title
 * and attaches a ClickHandler that carries the action. The adapter repeats these steps itself
 * instead of calling bind.
 */
package dalvafen

import androidx.constraintlayout.widget.ConstraintLayout
import app.click.ClickHandler
import app.recycler.BaseViewHolder
import app.viewmodel3.Action as ActionItem
import com.jalnerio.design.system.widget.action.RevolveButtonView
import ui.binding.MultiViewHolder

public class RateActionViewHolder(
  binding: MultiViewHolder,
) : BaseViewHolder<Any>(binding.view as ConstraintLayout) {
  public final val binding: MultiViewHolder;
  init {
    this.binding = binding
  }

  public override fun bind(item: Any) {
    val rate: ActionItem = item as ActionItem;
    (this.binding.view2 as RevolveButtonView).text = rate.title
    (this.binding.view2 as RevolveButtonView).setOnClickListener(ClickHandler(5, rate))
  }
}
