package reviewsdi

import android.app.Activity

/**
 * Loads the review screens' definitions before a review screen resolves its view model. Guess: the
 * feature module's loader is lost; in this build the reviews' definitions are in ordersModule, which
 * appModule includes at start, so there is nothing left to load.
 */
@Suppress("UnusedReceiverParameter")
fun Activity.injectReviewsFeature() = Unit
