package app.model5

/**
 * Home slider block (HomeModulesMapper builds it from a CmsSlider): a header and its slides.
 */
data class SliderCardUiState(
    override val id: String,
    val technicalName: String?,
    val headerTitle: String,
    val slides: List<SliderSlideUiState>,
) : DiffableUiState {
    /** Equal ids mean the same block; the slides only matter for content comparison. */
    override fun isSameItem(newItem: DiffableUiState): Boolean =
        newItem is SliderCardUiState && id == newItem.id
}
