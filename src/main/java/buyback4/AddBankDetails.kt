package buyback4

/**
 * The action only carries its label; no further data is attached to it.
 */
internal data class AddBankDetails(
    override val label: String,
) : TextProvider()
