/*
 * A UI action that carries the removed favorite, compared by that value.
 */
package favorite.undo

import app.favorites.Favorite

data class DisplayUndoAction(
    val removedFavorite: Favorite
) : UiAction()
