/*
 * Holds a grade's label text together with an integer state.
 */
package app.pricedrop.model

data class GradeLocal(
    val label: String,
    val state: Int
)
