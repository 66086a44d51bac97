/*
 * A media action holding type filters, printed as Capture(types=...).
 */
package app.media

data class CaptureAction(val types: List<MimeTypeFilterBase>) : MediaAction() {
    override fun toString(): String = "Capture(types=$types)"
}
