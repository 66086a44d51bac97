package app.binding3

/**
 * Represents a KYC item.
 */
data class KycItem(
    val title: String,
    val subtitle: String,
    val isVerified: Boolean,
    val onClick: () -> Unit
)
