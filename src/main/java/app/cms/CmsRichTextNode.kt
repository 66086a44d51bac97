/*
 * A rich-text node that nests further nodes recursively, with untyped marks.
 */
package app.cms

data class CmsRichTextNode(
    val nodeType: NodeType,
    val value: String?,
    val data: NodeData?,
    val marks: List<*>,
    val children: List<CmsRichTextNode>,
)
