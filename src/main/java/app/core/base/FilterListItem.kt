/*
 * Holds one filter row's id, title, selection text and tap action.
 */
package app.core.base


data class FilterListItem(val id: String, val title: String, val selection: String, val onClick: () -> Unit) {
}
