/*
 * Shows a conversation list of five item kinds through a ListAdapter whose diffing comes from
 * SummaryDiffCallback: messages, date section headers, rating actions, rating results and problem
 * separators. getItemViewType maps each item class to a number from 0 to 4, and onCreateViewHolder
 * builds the matching holder for that number. onBindViewHolder picks the binding by holder class
 * and casts the item at that position to match. The link movement method passed in is applied to
 * the text of every bound message.
 */
package dalvafen

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.util.FunnelUtils
import app.cart.util.ScreenComposables
import app.click.ClickHandler
import app.messages2.SummaryDiffCallback
import app.permission.CommonUtils
import app.res.generated.IdRes
import app.res.generated.LayoutRes
import strings.HashCombiner
import app.ui.button.RevolveButtonBinding
import app.util.ext.findChildViewById
import app.viewmodel3.Action as ActionItem
import app.viewmodel3.Matchable
import app.viewmodel3.Message as MessageItem
import app.viewmodel3.ProblemSeparator as ProblemSeparatorItem
import app.viewmodel3.Result as ResultItem
import app.viewmodel3.SectionHeader as SectionHeaderItem
import chat.views.MessageViewHolder
import chat.views.TagViewHolder
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.contentdisplay.RevolveTagView
import com.jalnerio.features.customer.request.ui.dialog.RatingMessageView
import ui.binding.MultiViewHolder
import ui.binding.RendaViaBinding

public class ConversationAdapter(
  messageMovementMethod: LinkMovementMethod,
) : ListAdapter<Matchable, RecyclerView.ViewHolder>(@Suppress("UNCHECKED_CAST") (SummaryDiffCallback(19) as androidx.recyclerview.widget.DiffUtil.ItemCallback<Matchable>)) {
  /**
   * Set on the message content view at each message bind rather than at creation, so every holder
   * that shows a message has it.
   */
  public val movementMethod: LinkMovementMethod;

  init {
    this.movementMethod = messageMovementMethod
  }

  /**
   * The numbers are 0 message, 1 section header, 2 action, 3 result and 4 problem separator.
   * onCreateViewHolder uses the same numbers, and StickyHeaderDecoration treats 1 as a section
   * header, so a change here must be made in all three places. Any other Matchable subtype throws
   * NoWhenBranchMatchedException.
   */
  public override fun getItemViewType(position: Int): Int {
    val item: Matchable = this.getItem(position) as Matchable;
    return when (item) {
      is MessageItem -> 0
      is SectionHeaderItem -> 1
      is ActionItem -> 2
      is ResultItem -> 3
      is ProblemSeparatorItem -> 4
      else -> throw NoWhenBranchMatchedException()
    };
  }

  /**
   * Dispatches on the holder's class rather than the view type, so each branch assumes the item at
   * the position is the class that produced that holder; a mismatch throws ClassCastException.
   * StickyHeaderDecoration also calls this directly with a holder it keeps outside the list.
   */
  public override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    when {
      holder is MessageViewHolder -> {
        val item: MessageItem = this.getItem(position) as MessageItem;
        holder.bindMessage(item.value)
        (holder.binding.messageContent as TextView).setMovementMethod(this.movementMethod)
      }
      holder is TagViewHolder -> {
        val item: SectionHeaderItem = this.getItem(position) as SectionHeaderItem;
        (holder.binding.view2 as RevolveTagView).setText(item.value.date)
      }
      // Binds here instead of calling the holder's bind, but does the same work: it sets the
      // button title and a ClickHandler carrying the action. Keep both paths in step.
      holder is RateActionViewHolder -> {
        val binding: MultiViewHolder = holder.binding
        val action: ActionItem = this.getItem(position) as ActionItem
        (binding.view2 as RevolveButtonView).text = action.title
        (binding.view2 as RevolveButtonView).setOnClickListener(ClickHandler(5, action))
      }
      // bindRating takes the typed item directly, which skips the cast inside the holder's bind.
      holder is RatingResultViewHolder -> {
        val result: ResultItem = this.getItem(position) as ResultItem;
        holder.bindRating(result)
      }
      holder is ProblemSeparatorViewHolder -> {
        val item: ProblemSeparatorItem = this.getItem(position) as ProblemSeparatorItem;
        holder.binding.title.setText(item.label)
      }
      else -> throw UnsupportedOperationException("viewHolder not supported: " + holder)
    };
  }

  /**
   * Types 0 and 1 come from shared factory methods. Any number outside 0 to 4 throws
   * UnsupportedOperationException, with the number in its message.
   */
  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val viewHolder: RecyclerView.ViewHolder =
        when (viewType) {
      0 -> ScreenComposables.createMessageViewHolder(parent)
      1 -> FunnelUtils.createDateViewHolder(parent)
      // Types 2 to 4 are inflated without attaching to the parent, as RecyclerView requires. Each
      // required child is looked up by id, and a missing one throws NullPointerException naming
      // its resource.
      2 -> {
        val view: View =
            CommonUtils.inflaterChecked(parent, "parent",
                "getContext(...)", "from(...)").inflate(LayoutRes.item_rating_action, parent, false)
        val rateButton_withBinding: RevolveButtonView? = view.findChildViewById(IdRes.rateButton)
        if (rateButton_withBinding == null) {
          throw NullPointerException(
              "Missing required view with ID: " + view.getResources().getResourceName(IdRes.rateButton))
        }
        val binding_withBinding: MultiViewHolder =
            MultiViewHolder(view as ConstraintLayout, rateButton_withBinding, 5)
        RateActionViewHolder(binding_withBinding)
      }
      // The result layout must contain all five looked-up views before the binding and holder are
      // built.
      3 -> {
        val view: View =
            CommonUtils.inflaterChecked(parent, "parent",
                "getContext(...)", "from(...)").inflate(LayoutRes.item_rating_result, parent, false)
        val myRateTxt_withBinding: TextView? = view.findChildViewById(IdRes.myRateTxt)
        if (myRateTxt_withBinding == null) {
          throw NullPointerException(
              "Missing required view with ID: " + view.getResources().getResourceName(IdRes.myRateTxt))
        }
        val rateStarsLayout_withBinding: LinearLayout? = view.findChildViewById(IdRes.rateStarsLayout)
        if (rateStarsLayout_withBinding == null) {
          throw NullPointerException(
              "Missing required view with ID: " + view.getResources().getResourceName(IdRes.rateStarsLayout))
        }
        val ratingBarKindness_withBinding: RatingMessageView? =
            view.findChildViewById(IdRes.ratingBarKindness)
        if (ratingBarKindness_withBinding == null) {
          throw NullPointerException(
              "Missing required view with ID: " + view.getResources().getResourceName(IdRes.ratingBarKindness))
        }
        val ratingBarRelevance_withBinding: RatingMessageView? =
            view.findChildViewById(IdRes.ratingBarRelevance)
        if (ratingBarRelevance_withBinding == null) {
          throw NullPointerException(
              "Missing required view with ID: " + view.getResources().getResourceName(IdRes.ratingBarRelevance))
        }
        val ratingBarSpeed_withBinding: RatingMessageView? =
            view.findChildViewById(IdRes.ratingBarSpeed)
        if (ratingBarSpeed_withBinding == null) {
          throw NullPointerException(
              "Missing required view with ID: " + view.getResources().getResourceName(IdRes.ratingBarSpeed))
        }
        val binding_withBinding: RendaViaBinding =
            RendaViaBinding(view as ConstraintLayout, rateStarsLayout_withBinding,
          ratingBarKindness_withBinding, ratingBarRelevance_withBinding,
          ratingBarSpeed_withBinding, 10)
        RatingResultViewHolder(binding_withBinding)
      }
      // The problem separator layout supplies only its label view, which the holder later fills
      // through its title field.
      4 -> {
        val view: View =
            CommonUtils.inflaterChecked(parent, "parent",
                "getContext(...)", "from(...)").inflate(LayoutRes.item_problem_separator, parent, false)
        val title_withBinding: TextView? = view.findChildViewById(IdRes.problem_separator_label)
        if (title_withBinding == null) {
          throw NullPointerException(
              "Missing required view with ID: " + view.getResources().getResourceName(IdRes.problem_separator_label))
        }
        val binding_withBinding: RevolveButtonBinding =
            RevolveButtonBinding(view as ConstraintLayout, title_withBinding)
        ProblemSeparatorViewHolder(binding_withBinding)
      }
      else -> throw UnsupportedOperationException(
          HashCombiner.concat("viewType not supported: ", viewType))
    }
    return viewHolder
  }
}
