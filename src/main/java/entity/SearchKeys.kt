package entity

/** The stored search keys of a market. */
data class SearchKeys(
    val backboxWinner: String,
    val landingPages: String,
    val analytics: String,
)
