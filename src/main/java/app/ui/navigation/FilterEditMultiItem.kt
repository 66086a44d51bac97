/*
 * One checkable filter row; its getter is renamed so Checkable2's isChecked() returns it without
 * clashing.
 */
package app.ui.navigation

import app.ui2.Checkable2

data class FilterEditMultiItem(
    val id: String,
    val title: String,
    @get:JvmName("isCheckedValue") val isChecked: Boolean,
    val onClick: (Any) -> Unit
) : Checkable2 {
    override fun isChecked(): Boolean = isChecked
}
