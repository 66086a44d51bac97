/*
 * One dialog row: an Int icon with title and description strings.
 */
package app.core.viewmodel

data class Item(
    val icon: Int,
    val title: String,
    val description: String,
)
