/*
 * Wraps one CmsCta as a Component, and toString prints it as Button(data=...).
 */
package app.cms

data class ButtonComponent(
    val data: CmsCta,
) : Component() {
    override fun toString() = "Button(data=$data)"
}
