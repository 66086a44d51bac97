package app.ui.theme4

/**
 * Every field is required; text is shown as given with no truncation here.
 */
data class RevolveTagState(
    /**
     * Text that is displayed in the tag.
     */
    val text: String,
    /**
     * Type of tag.
     */
    val type: Tone,
    /**
     * Size of the tag.
     */
    val size: TagSize,
    /**
     * Variation defining how does the tag looks like.
     */
    val variation: Variation
)
