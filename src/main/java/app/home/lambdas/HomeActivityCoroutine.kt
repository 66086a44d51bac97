/*
 * Takes the AppReviewHandler from the Lazy, which initializes it on first access, and has it
 * request a review for the activity and its view model.
 */
package app.home.lambdas

import app.activity.AppReviewHandler
import com.jalnerio.features.home.ui.activity.HomeActivity

class HomeActivityCoroutine(val activity: HomeActivity, val flow: Lazy<*>) {
    suspend operator fun invoke() {
        val reviewHandler = flow.value as AppReviewHandler
        val homeActivity = activity
        val viewModel = homeActivity.viewModel
        
        reviewHandler.requestReview(homeActivity, viewModel)
    }
}
