package app.healthresult.ui

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
// The settings question list (SettingsListAdapter kind 2) binds its QuestionItemUiState items here.
import ui.quiz.QuestionItemUIState as ResultBlockItem
import app.infoblock.setupInfoBlock
import app.recycler.BaseViewHolder
import app.recycler.ViewHolderFactory
import app.recycler.setupRecyclerView
import com.jalnerio.design.system.widget.InfoBlockView
import selection.item.SelectionItemAdapter
import selection.item.SelectionItemBinder
import ui.binding.PriceCardBinding

/**
 * ResultBlock View holder
 */
class ResultBlockViewHolder(private val binding: PriceCardBinding) :
    BaseViewHolder<Any>(binding.root) {

  /**
   * Uses the shared default binder config and callback, so this holder defines no item clicks of
   * its own.
   */
  private val adapter = SelectionItemAdapter(
    // The binder's shared factory, one radio row per option.
    ViewHolderFactory { parent -> SelectionItemBinder.FACTORY(parent.context) },
    SelectionItemAdapter.defaultCallback
  )

  init {
    (binding.imageView as RecyclerView).run {
      // Qualified because inside run the bare name would resolve to the RecyclerView's own adapter
      // property.
      adapter = this@ResultBlockViewHolder.adapter
      setupRecyclerView()
      // No item animator, so resubmitting the list on each bind does not animate the items.
      itemAnimator = null
    }
    // Needed so links in the description text can be tapped.
    binding.titleView.movementMethod = LinkMovementMethod.getInstance()
  }

  /**
   * Throws ClassCastException if content is not a ResultBlockItem.
   */
  override fun bind(content: Any) {
    bindItem(content as ResultBlockItem)
  }

  /**
   * bind data to the ui
   */
  fun bindItem(item: ResultBlockItem) {
    with(binding) {
      subtitleView.run {
        text = item.title
        visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
      }

      iconView.run {
        val tooltipContent = item.tooltip
        visibility = if (tooltipContent == null) View.GONE else View.VISIBLE

        // A recycled holder keeps an earlier click listener when tooltip is null; it is harmless
        // only because the icon is then hidden.
        if (tooltipContent != null) {
          setOnClickListener {
            tooltipContent.showTooltip(it, this@ResultBlockViewHolder.binding)
          }
        }
      }

      titleView.run {
        text = item.description
        visibility = if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
      }

      // The footer spacer shows when either text is shown; the two visibilities above must be set
      // first. The spacer is the binding's Space slot.
      badgeView.visibility = if (subtitleView.isVisible || titleView.isVisible) View.VISIBLE else View.GONE

      (priceView as InfoBlockView).run {
        val infoBlock = item.infoBlockUiState
        visibility = if (infoBlock == null) View.GONE else View.VISIBLE
        // Called even when infoBlock is null, with the view already hidden.
        setupInfoBlock(infoBlock)
      }
      adapter.submitList(item.options.toMutableList<Any>())
    }
  }

  companion object {
    /**
     * Same value as SelectFieldViewHolder.viewType, so this constant alone cannot tell the two
     * holders apart.
     */
    const val viewType = 0
  }
}
