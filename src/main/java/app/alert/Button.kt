/*
 * Pairs a button title with the callback it runs on click.
 */
package app.alert

data class Button(
    val title: String,
    val onClick: () -> Unit
)
