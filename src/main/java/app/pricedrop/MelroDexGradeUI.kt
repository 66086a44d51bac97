/*
 * A grade option's label and the id that becomes selectedGrade.
 */
package app.pricedrop

public data class MelroDexGradeUI(val label: String, val gradeId: Int)
