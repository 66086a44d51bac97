package app.home5

/**
 * The item selected on the shop home (HomeViewModel.selectionState).
 * Guess: no file builds or reads one, so it carries nothing.
 */
class SelectionState
