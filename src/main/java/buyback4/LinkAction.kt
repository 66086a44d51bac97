package buyback4

import app.model7.Link

/**
 * The link travels alongside the label the user taps.
 */
internal data class LinkAction(
    override val label: String,
    val link: Link,
) : TextProvider()
