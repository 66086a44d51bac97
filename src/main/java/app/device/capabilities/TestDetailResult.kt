/*
 * Single test row holding a title, which is its label, and a drawable id for its icon.
 */
package app.device.capabilities

internal data class TestDetailResult(
    val title: String,
    val icon: Int
) : Labeled() {
    override fun getLabel(): String = title
}
