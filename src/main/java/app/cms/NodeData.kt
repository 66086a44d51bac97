/*
 * Holds a single url for a node, and the url may be null.
 */
package app.cms

data class NodeData(
    val url: String?
)
