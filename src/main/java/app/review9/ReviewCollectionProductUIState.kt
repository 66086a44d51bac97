/*
 * Product title plus an image that may be null.
 */
package app.review9

import app.image.UrlImageResource

data class ReviewCollectionProductUIState(
    val title: String,
    val image: UrlImageResource?,
)
