package app.healthresult.ui

import android.view.View
import androidx.core.view.isVisible
import app.home.impressions.AccessibleSpinnerAdapter
import app.infoblock.setupInfoBlock
import kotlin.Lazy
import app.recycler.BaseViewHolder
import com.jalnerio.design.system.widget.InfoBlockView
import com.jalnerio.design.system.widget.textfield.select.SelectTextInputLayout
// The settings question list (SettingsListAdapter kind 2) binds its QuestionItemUiState items here.
import ui.quiz.QuestionItemUIState as ResultBlockItem
import app.palette.LayoutResources
import ui.binding.PriceCardBinding

class SelectFieldViewHolder(internal val binding: PriceCardBinding) :
  BaseViewHolder<Any>(binding.root) {

  /**
   * Built lazily from the holder root's context; init reads value at once, so it is created with
   * the holder.
   */
  private val adapter: Lazy<AccessibleSpinnerAdapter> = lazy {
    // The form the decompiled lazy for this holder shows; the built adapter has no
    // listbox label (sr_listbox_label), so none is passed.
    AccessibleSpinnerAdapter(this@SelectFieldViewHolder.binding.root.context, LayoutResources.item_spinner, 0, 26)
  }

  init {
    (binding.imageView as SelectTextInputLayout).setAdapter(adapter.value)
  }

  override fun bind(content: Any) {
    bindItem(content as ResultBlockItem)
  }

  /**
   * bind data to the ui
   */
  fun bindItem(item: ResultBlockItem) {
    // Items are replaced before the selection below is applied, so the selected index refers to
    // the new labels.
    adapter.value.updateItems(item.options.map { it.label })

    with(binding) {
      // Bind title
      subtitleView.run {
        text = item.title
        visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
      }

      // Bind tooltip
      iconView.run {
        val tooltipContent = item.tooltip
        visibility = if (tooltipContent == null) View.GONE else View.VISIBLE

        if (tooltipContent != null) {
          setOnClickListener {
            // Here binding is the receiver of with, the same binding this holder was created with.
            tooltipContent.showTooltip(it, binding)
          }
        }
      }

      // Bind description
      titleView.text = item.description
      // Hidden for both null and empty descriptions.
      titleView.isVisible = item.description.isNullOrEmpty().not()

      // Bind view spacer (the binding's Space slot)
      badgeView.isVisible = subtitleView.isVisible || titleView.isVisible

      // Bind info block
      (priceView as InfoBlockView).run {
        // Visibility is set before setupInfoBlock, which also gets a null block.
        isVisible = item.infoBlockUiState != null
        setupInfoBlock(item.infoBlockUiState)
      }

      // Bind SelectTextInputLayout
      (binding.imageView as SelectTextInputLayout).let {
        // Guess: first commit item.id / item.hint, read as viewId / optionHint (this item type's
        // members). The view id becomes the field's id; a null id leaves the view id unchanged.
        item.viewId?.let { id -> it.id = id.toInt() }
        it.hint = item.optionHint
        // The index is -1 when no item is selected.
        it.setSelection(item.options.indexOfFirst { item -> item.isSelected })
        // The listener captures this item and is replaced on every bind, so a recycled view
        // reports to the current item.
        // Guess: first commit item.onOptionSelected(position) (item level); read as the picked
        // option's own selection callback. The layout reports (position, row id).
        it.setOnItemClick { position, _ -> item.options[position as Int].onOptionSelected() }
      }
    }
  }

  companion object {
    const val viewType = 0
  }
}
