/*
 * One selectable filter row; the getter rename stops its isChecked property clashing with
 * Checkable2.isChecked().
 */
package app.ui.base2

import app.ui2.Checkable2

data class FilterEditSingleItem(
    val id: String,
    val title: String,
    @get:JvmName("isCheckedValue") val isChecked: Boolean,
    val onClick: () -> Unit,
) : Checkable2 {
    override fun isChecked(): Boolean = isChecked
}
