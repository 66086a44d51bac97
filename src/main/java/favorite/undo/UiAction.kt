package favorite.undo

/**
 * Outcome of a favourite toggle that the screen reacts to (toast, undo, login, error).
 */
abstract class UiAction
