package app.cache5

import androidx.core.net.toUri
import app.buyback.ui2.BuybackCategoryItem
import app.recycler.BaseViewHolder
import app.insurance.offer.Dispatcher
import com.jalnerio.design.system.widget.ListRowCardView
import ui.binding.MultiViewHolder

class ListRowViewHolder(
    val binding: MultiViewHolder,
) : BaseViewHolder<Any>(binding.view, 0) {

    override fun bind(data: Any) {
        // The cast throws ClassCastException if any other item type is bound here.
        val dataType = data as BuybackCategoryItem
        (binding.view2 as ListRowCardView).run {
            setOnClickListener {
                dataType.onClick()
            }
            setTitle(dataType.title)
            // A URL image is set first, then replaced by iconRes when that is non-null, so the
            // resource wins when both exist; with neither, the image is set to null.
            setImage(dataType.icon?.resolveUrl(context.resources)?.toUri())
            dataType.iconRes?.let {
                setImage(it)
            }
            setSubTitle(dataType.subTitle)
        }
    }

    companion object {
        /**
         * JvmField exposes the factory as a plain static field to Java callers. Kind 19 of the
         * shared factory inflates item_buyback_category and wraps it in this holder.
         */
        @JvmField
        val VIEW_HOLDER_FACTORY = Dispatcher(19)
    }
}
