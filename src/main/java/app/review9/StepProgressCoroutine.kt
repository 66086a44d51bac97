package app.review9

import app.coroutines3.Success as SuccessResult
import app.navigation.awaitNavigationResult
import app.navigation.ext.closePage
import reviews.navigation.ReviewCollectionNavigable

/**
 * The float step is truncated to an int, so 2.9 navigates to step 2.
 */
internal suspend fun ReviewCollectionViewModel.stepProgressCoroutine(nextStep: Float) {
    val action = navigationEvent.awaitNavigationResult(
        ReviewCollectionNavigable(
            flow=nextStep.toInt(),
            orderLineId=navParam.orderLineUUID.value,
            source=navParam.source
        )
    )

    // The funnel is closed only when the opened screen gave a result back; otherwise the user
    // stays on the current step.
    if (action is SuccessResult<*>) {
        navigationEvent.closePage()
    }
}
