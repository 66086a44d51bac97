/*
 * A media action holding mime selections, which FilePickerRequest maps through toPickMimeTypes.
 */
package app.media

data class PickAction(val types: List<MimeSelectionBase>) : MediaAction() {
    override fun toString(): String = "Pick(types=$types)"
}
