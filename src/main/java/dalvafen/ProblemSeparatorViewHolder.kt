/*
 * Holds the binding for a problem separator row. bind casts the item to ProblemSeparator and puts
 * its label in the title view; any other item type throws ClassCastException.
 */
package dalvafen

import app.recycler.BaseViewHolder
import app.ui.button.RevolveButtonBinding
import app.viewmodel3.ProblemSeparator as ProblemSeparatorItem

public class ProblemSeparatorViewHolder(
  binding: RevolveButtonBinding,
) : BaseViewHolder<Any>(binding.root) {
  public final val binding: RevolveButtonBinding;
  init {
    this.binding = binding
  }

  public override fun bind(item: Any) {
    val problem: ProblemSeparatorItem = item as ProblemSeparatorItem;
    this.binding.title.setText(problem.label)
  }
}
