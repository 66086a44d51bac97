package app.review9

import app.coroutines3.Success as SuccessResult
import app.serialization.markHandled
import app.serialization.navigateTo
import reviews.navigation.ReviewCollectionNavigable

/**
 * The float step is truncated to an int, so 2.9 navigates to step 2.
 */
internal suspend fun ReviewCollectionViewModel.stepProgressCoroutine(nextStep: Float) {
    val action = events.navigateTo(
        navigable=ReviewCollectionNavigable(
            flow=nextStep.toInt(),
            orderLineId=navParam.orderLineUUID,
            source=source
        )
    )

    // The event is marked handled only when navigation succeeded, so a failed navigation stays
    // pending.
    if (action is SuccessResult<*>) {
        events.markHandled()
    }
}
