package swap

import app.mapper.DomainModel

/**
 * Result of posting the trade-in answers: the sourcing listing they created.
 */
data class PostAnswersResult(
    val sourcingListingId: Long,
) : DomainModel
