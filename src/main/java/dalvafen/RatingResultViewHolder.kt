/*
 * Shows a submitted rating. bind casts the item to Result and hands it to bindRating, which the
 * adapter calls directly with an item that is already typed. bindRating fills three rating views
 * from the speed, relevance and kindness rates. It then gives the clickable layout a ClickHandler
 * that carries the result.
 */
package dalvafen

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.click.ClickHandler
import app.recycler.BaseViewHolder
import app.viewmodel3.Result as ResultItem
import com.jalnerio.features.customer.request.ui.dialog.RatingMessageView
import ui.binding.RendaViaBinding

public class RatingResultViewHolder(
  binding: RendaViaBinding,
) : BaseViewHolder<Any>(binding.rootView as ConstraintLayout) {
  public final val binding: RendaViaBinding;
  init {
    this.binding = binding
  }

  public override fun bind(item: Any) {
    this.bindRating(item as ResultItem)
  }

  public fun bindRating(item: ResultItem) {
    (this.binding.title as RatingMessageView).setRatingBar(item.speedRate)
    (this.binding.description as RatingMessageView).setRatingBar(item.relevanceRate)
    (this.binding.content as RatingMessageView).setRatingBar(item.kindnessRate)
    val clickHandler: ClickHandler = ClickHandler(6, item)
    (this.binding.button as LinearLayout).setOnClickListener(clickHandler)
  }
}
