/*
 * Section header row holding a title, which is its label, and a preformatted count text.
 */
package app.device.capabilities

internal data class TestDetailGroup(
    val title: String,
    val count: String
) : Labeled() {
    override fun getLabel(): String = title
}
