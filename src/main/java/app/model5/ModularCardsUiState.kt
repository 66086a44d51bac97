package app.model5

/**
 * Home modular cards block (the modular card mapper, whose class is lost, would build it from a
 * CmsModularCards). Its class was lost; only what its readers show: the id and technical name
 * (the block impressions' read). Guess: no mapper builds it in this build, so none is shown.
 */
data class ModularCardsUiState(
    override val id: String,
    val technicalName: String?,
) : DiffableUiState {
    override fun isSameItem(newItem: DiffableUiState): Boolean =
        newItem is ModularCardsUiState && id == newItem.id
}
