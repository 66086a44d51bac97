package app.search.category

import androidx.core.view.isVisible
import app.searchcategory.SearchCategoryUiState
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
                val binding = fragment.binding
                binding.searchCategoryTitle.text = uiState.title
                val subtitle = uiState.subTitle
                binding.searchCategorySubtitle.text = subtitle
                // The subtitle is hidden when null or empty, so no blank line remains.
                binding.searchCategorySubtitle.isVisible = !subtitle.isNullOrEmpty()
            }
            else -> fragment.adapter.submitItems(value as List<Nothing>)
        }
    }
}
