/*
 * Action that carries a Link; label() returns the given label unchanged.
 */
package buyback4

import app.model7.Link2 as Link

internal data class LinkAction(
    val label: String,
    val link: Link,
) : TextProvider() {
    override fun label(): String = label
}
