package config2

/**
 * Which features a market has: buyback, WhatsApp support and swap.
 */
data class BusinessRules(
    val buyback: Boolean,
    val whatsApp: Boolean,
    val swap: Boolean,
)
