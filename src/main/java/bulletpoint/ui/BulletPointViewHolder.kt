package bulletpoint.ui

import android.view.ViewGroup
import app.core.model.QuestionItemUI
import app.insurance.offer.Dispatcher
import app.recycler.BaseViewHolder
import com.jalnerio.design.system.widget.BulletPointParagraph
import ui.binding.MultiViewHolder

/**
 * Row of a FAQ list: one BulletPointParagraph (item_faq) showing a question and its answer.
 */
class BulletPointViewHolder(val binding: MultiViewHolder) : BaseViewHolder<Any>(binding.view) {

    override fun bind(item: Any) {
        val question = item as QuestionItemUI
        val view = binding.view2 as BulletPointParagraph
        view.title = question.title
        view.description = question.description
    }

    /** Inflates item_faq into a new holder (Dispatcher.createFaqViewHolder). */
    object FACTORY {
        fun create(parent: ViewGroup): BulletPointViewHolder = Dispatcher.createFaqViewHolder(parent)
    }
}
