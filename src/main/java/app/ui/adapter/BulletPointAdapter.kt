/*
 * Adapter that, when built with type QUESTION, creates BulletPointViewHolder rows and binds each
 * QuestionItemUI's title and description onto a BulletPointParagraph. Any other type defers
 * creation and binding entirely to DiffListAdapter.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import bulletpoint.ui.BulletPointViewHolder
import app.core.model.QuestionItemUI
import app.recycler.BaseViewHolder
import app.recycler.DiffListAdapter
import app.recycler.ViewHolderFactory
import com.jalnerio.design.system.widget.BulletPointParagraph

internal class BulletPointAdapter(
    viewHolderFactory: ViewHolderFactory,
    callback: DiffUtil.ItemCallback<Any>,
    // Selects which kind of rows this adapter creates and binds
    val type: Int,
) : DiffListAdapter(viewHolderFactory, callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        // The choice uses the constructor's type, not viewType, so every row of one adapter
        // instance takes the same branch.
        return when (type) {
            QUESTION -> {
                BulletPointViewHolder.FACTORY.create(parent)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        when (type) {
            QUESTION -> {
                // Both casts assume a QUESTION adapter only gets QuestionItemUI items and the
                // holders created above; anything else throws ClassCastException.
                val item = getItem(position) as QuestionItemUI
                val view = (holder as BulletPointViewHolder).binding.view2 as BulletPointParagraph
                view.title = item.title
                view.description = item.description
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    companion object {
        const val QUESTION = 1
    }
}
