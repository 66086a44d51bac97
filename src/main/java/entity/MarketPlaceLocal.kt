package entity

/**
 * A stored market place: its code and display name.
 */
data class MarketPlaceLocal(
    val code: String,
    val name: String,
)
