package app.common

import app.review6.NoReviewBase
import app.review6.ReviewBase

/**
 * The review funnel's origin as its analytics and log name.
 */
object ErrorView {
    // Guess: the origin is either no claim (the funnel's default) or a claim; no caller shows the
    // names sent.
    @JvmStatic
    fun originName(origin: ReviewBase): String = if (origin == NoReviewBase) "default" else "claim"
}
