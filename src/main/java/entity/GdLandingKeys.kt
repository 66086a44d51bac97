package entity

/** The stored id of a market's good deals landing page. */
data class GdLandingKeys(
    val landingId: String,
)
