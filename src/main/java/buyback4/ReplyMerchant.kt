package buyback4

/**
 * Only a label is carried; the action type itself is implied by the class.
 */
internal data class ReplyMerchant(
    override val label: String,
) : TextProvider()
