/*
 * Holds one benefit as an integer icon and a title.
 */
package app.insurance.offer

data class Benefit(
    val icon: Int,
    val title: String
)
