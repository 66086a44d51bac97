package app.base6

/**
 * One aspect row of the reviews details: its title, the average note text and the star fraction
 * (0..1) that ReviewUiMapper.mapAverageRates builds.
 */
data class ReviewsDetailsItemUI(
    val title: String,
    val note: String,
    val starsRate: Float,
)
