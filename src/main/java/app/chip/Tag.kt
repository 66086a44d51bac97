package app.chip

/**
 * Short badge text shown on top of a chip (e.g. "Best price").
 */
data class Tag(val text: String)
