/*
 * Holds one toast's text and whether it shows for the long duration.
 */
package app.dialog

internal data class AndroidToastData(
    val text: CharSequence,
    val isLongToast: Boolean
)
