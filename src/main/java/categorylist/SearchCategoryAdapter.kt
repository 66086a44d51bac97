package categorylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.DiffCallback
import app.promo2.ListingAction
import app.searchcategory.SearchCategoryItem
import com.google.android.gms.internal.measurement.O1_2

/**
 * The category list of SearchCategoryFragment (the first commit's lost adapters.CategoryAdapter,
 * built by BrazeMiscCall case 24 with [DIFF_CALLBACK] and stable ids). Each SearchCategoryItem
 * shows as a category row or, for ListingAction.SEE_ALL, a "see all" row (the layouts
 * item_search_category / item_search_category_see_all); a tap runs the item's onClick.
 */
internal class SearchCategoryAdapter(
    diffCallback: DiffUtil.ItemCallback<SearchCategoryItem>,
) : ListAdapter<SearchCategoryItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /** DiffCallback kind 4 compares SearchCategoryItems; no other file builds that kind. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = DiffCallback(4) as DiffUtil.ItemCallback<SearchCategoryItem>
    }

    // Stable ids (set by BrazeMiscCall case 24) are the items' ids.
    override fun getItemId(position: Int): Long = getItem(position).id

    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ListingAction.SEE_ALL.ordinal) {
            SeeAllViewHolder(ItemSearchCategorySeeAllBinding.inflate(inflater, parent, false))
        } else {
            CategoryViewHolder(ItemSearchCategoryBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CategoryViewHolder -> holder.bind(item)
            is SeeAllViewHolder -> holder.bind(item)
        }
    }

    /**
     * A category row: the item's title and image. Guess: no file shows how the row draws; the
     * image is loaded from imageUrl (Glide, through O1_2.C).
     */
    class CategoryViewHolder(val binding: ItemSearchCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(item: SearchCategoryItem) {
            binding.title.text = item.title
            O1_2.C(binding.icon, item.imageUrl, null)
            binding.root.setOnClickListener { item.onClick() }
        }
    }

    /** The "see all" row: its button shows the item's title. Guess: no file shows the row's text. */
    class SeeAllViewHolder(val binding: ItemSearchCategorySeeAllBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(item: SearchCategoryItem) {
            binding.buttonSeeAll.text = item.title
            binding.buttonSeeAll.setOnClickListener { item.onClick() }
        }
    }
}
