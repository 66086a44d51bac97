package app.model5

/**
 * Home sign-up block, shown while no user is logged in; [action] runs when it is tapped.
 */
data class SignUpUiState(
    override val id: String,
    @JvmField val action: () -> Any?,
) : DiffableUiState {
    /** Equal ids mean the same block; the action is left out. */
    override fun isSameItem(newItem: DiffableUiState): Boolean =
        newItem is SignUpUiState && id == newItem.id
}
