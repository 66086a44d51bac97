package content

/**
 * What a content block shows when bound at run time: headline, body, illustration and an optional
 * button (type -1 none, 0 primary, 1 secondary) with its click handler.
 */
data class BlockContent(
    val headline: String? = null,
    val body: String? = null,
    val illustration: Int? = null,
    val buttonText: String? = null,
    val buttonType: Int = 0,
    val onClick: () -> Unit = {},
)
