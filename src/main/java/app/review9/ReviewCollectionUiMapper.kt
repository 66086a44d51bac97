package app.review9

import android.content.res.Resources
import app.orderline.StringResolver
import app.review6.ReviewSection

/**
 * What the review collection view model reads from its UI mapper (ReviewCollectionUiStateMapper):
 * the resources and string resolver it uses, and the nav bar state of a step.
 */
interface ReviewCollectionUiMapper {
    val resources: Resources
    val stringResolver: StringResolver
    fun mapNavBarUiState(state: ReviewSection?): ReviewCollectionNavBarUIState
    /** Legal text shown under the main step. */
    suspend fun buildMainLegalText(): ReviewCollectionLegalText
    /** Legal text shown under the attachments (photos) step. */
    suspend fun buildPhotosLegalText(): ReviewCollectionLegalText
}
