package app.home.modules

import app.cms.CmsItem
import app.flow6.HomeViewModel
import app.home.impressions.ViewTag
import app.listing.ProductRecommendation
import app.model5.DiffableUiState
import app.model5.HomeTitleUiState

/**
 * Maps the home CMS modules to the home list's UI states (HomeModulesMapper; HomeViewModel calls
 * it). Its implementer named it ModulesUiMapper, HomeViewModel CmsUiMapper: one interface.
 */
interface CmsUiMapper {
    suspend fun mapModules(
        homeTitleUiState: HomeTitleUiState,
        modules: List<CmsItem>,
        viewModel: HomeViewModel,
        recommendations: List<List<ProductRecommendation>>?,
        viewTag: ViewTag
    ): List<DiffableUiState>
}
