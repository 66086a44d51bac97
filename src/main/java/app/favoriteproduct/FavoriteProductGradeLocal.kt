/*
 * Local favourite grade, pairing a display label with an Int state.
 */
package app.favoriteproduct

data class FavoriteProductGradeLocal(
    val label: String,
    val state: Int
)
