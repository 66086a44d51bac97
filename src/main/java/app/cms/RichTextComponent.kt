/*
 * Wraps one CmsRichTextNode as a Component, and toString prints it as RichText(value=...).
 */
package app.cms

data class RichTextComponent(
    val value: CmsRichTextNode
) : Component() {
    override fun toString() = "RichText(value=$value)"
}
