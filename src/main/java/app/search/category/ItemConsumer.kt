package app.search.category

import androidx.core.view.isVisible
import app.searchcategory.SearchCategoryItem
import app.searchcategory.SearchCategoryUiState
import categorylist.SearchCategoryAdapter
import com.jalnerio.features.ecommerce.search.category.ui.SearchCategoryFragment

// kind selects which of the fragment's callbacks this instance runs.
class ItemConsumer(val fragment: SearchCategoryFragment, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Kind 0 expects a SearchCategoryUiState, and any other kind expects the item list, whose
        // element type is not checked.
        when (kind) {
            0 -> {
                val uiState = value as SearchCategoryUiState
                // Guess: the title and subtitle views are the two lines of the subtitle block that
                // onCreateView binds (IncludeSearchCategorySubtitleBinding); the screen binding
                // holds no text views.
                val binding = fragment.includeBinding
                binding.searchCategorySubtitle.text = uiState.title
                val subtitle = uiState.subTitle
                binding.searchCategorySubtitleDesc.text = subtitle
                // The subtitle is hidden when null or empty, so no blank line remains.
                binding.searchCategorySubtitleDesc.isVisible = !subtitle.isNullOrEmpty()
            }
            // submitItems: the category adapter's submitList (a ListAdapter).
            else -> (fragment.adapter.value as SearchCategoryAdapter).submitList(value as List<SearchCategoryItem>)
        }
    }
}
