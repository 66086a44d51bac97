package selection.item

import android.content.Context
import app.radio.RadioView
import app.recycler.BaseViewHolder
// The lost selection.model.SelectionItem is the quiz option the adapter is given (ResultBlockViewHolder
// submits QuestionItemUIState.options): its id is viewId, checked isSelected, the callback onOptionSelected.
import ui.quiz.Option as SelectionItem

/**
 * Binder for binding selection items to the view.
 *
 * @property radioView The radio view to bind the selection items to.
 */
class SelectionItemBinder(val radioView: RadioView) : BaseViewHolder<SelectionItem>(radioView, 0) {

    /**
     * Binds the given [SelectionItem] to the radio view.
     *
     * @param item The [SelectionItem] to bind.
     */
    override fun bind(item: SelectionItem) {
        // The id is applied only when present, and it is narrowed to Int, which drops the high
        // bits of a larger value.
        item.viewId?.let { radioView.id = it.toInt() }

        radioView.setLabel(item.label)

        radioView.setDescription(item.description)

        radioView.isChecked = item.isSelected

        // A null icon clears any URL left on a recycled view.
        radioView.setIconUrl(item.icon?.resolveUrl(radioView.getContext().getResources()))

        // The listener ignores the arguments and calls the item's callback on every check change.
        radioView.onCheckChangedListener = { _ ->
            item.onOptionSelected()
        }
    }

    companion object {

        /**
         * Returns a factory for creating `SelectionItemBinder` instances.
         *
         * @return The factory function.
         */
        @JvmField
        val FACTORY: (Context) -> SelectionItemBinder = { context ->
            val radioView = RadioView(context)
            SelectionItemBinder(radioView)
        }
    }
}
