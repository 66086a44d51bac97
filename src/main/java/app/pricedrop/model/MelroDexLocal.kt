/*
 * Joins a Long alertId with one GradeLocal and one ProductLocal.
 */
package app.pricedrop.model

data class MelroDexLocal(
    val alertId: Long,
    val grade: GradeLocal,
    val product: ProductLocal
)
