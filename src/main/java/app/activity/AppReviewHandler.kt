/*
 * Runs the in-app review flow: requestReview checks eligibility using the host's isReady flag,
 * awaits the review client on the activity, and passes the outcome to handleReviewResult. A
 * NoReviewRequested outcome is logged together with the Play services status. A Completed outcome
 * is always tracked, and only when it carries no error is the request count increased and the host
 * finished.
 */
package app.activity

import androidx.activity.ComponentActivity
import reporting.submitEvent as trackEvent
import activity.flow.ActivityFlowRunner as ReviewClient
import app.appreview.AppReviewDependencies as IncrementReviewCountAction // Guess: the review module's definition 5, between eligibility (4) and this handler (6)
import app.appreview.AppReviewEligibility as IsReviewEligible
import app.ui.clicks.AppReviewFeature
import com.jalnerio.foundation.analytics.AnalyticsRouter
import com.google.android.gms.common.GoogleApiAvailability
import tracking.ListenerRegistry

/**
 * This class is responsible for handling the actual requests to Play in app review API.
 */
internal class AppReviewHandler(
    private val authorizeAppReview: IsReviewEligible,
    private val incrementNumberOfReviewRequests: IncrementReviewCountAction,
    private val reviewClient: ReviewClient,
    override val analytics: AnalyticsRouter,
    private val googleApiAvailability: GoogleApiAvailability
) : ListenerRegistry {

  suspend fun requestReview(activity: ComponentActivity, viewModel: ActivityHost) {

    // An ineligible host returns before the client runs, so nothing is tracked, counted or
    // finished.
    if (!authorizeAppReview.isReviewEligible(viewModel.isReady)) {
      return
    }

    val reviewState = reviewClient.runAndAwait(activity)

    handleReviewResult(reviewState, viewModel, activity)
  }

  suspend fun handleReviewResult(
      reviewState: BaseHost,
      state: ActivityHost,
      activity: ComponentActivity
  ) {

    when (reviewState) {
      is NoReviewRequested -> {
        // The availability code is turned into readable text and attached to the info log, so the
        // log shows the device's Play services state next to the failure.
        val availability = googleApiAvailability.isGooglePlayServicesAvailable(activity)
        val attributes =
            mapOf("Play services status" to googleApiAvailability.getErrorString(availability))

        AppReviewFeature.appReview.info(
            "Issue while trying to get the review request.",
            reviewState.error) {
              putAttributes(attributes)
            }
      }
      is Completed -> {
        // The completed event is submitted even when the completion carries an error, and only the
        // count and onFinish depend on success.
        trackEvent(state.reviewCompletedEvent)
        handleCompletedReview(reviewState, state)
      }
    }
  }

  private suspend fun handleCompletedReview(reviewState: Completed, state: ActivityHost) {

    if (reviewState.error != null) {
      AppReviewFeature.appReview.error("Issue while launching the review", reviewState.error)
    } else {
      AppReviewFeature.appReview.debug("In app review flow completed")
      // This runs only after an error-free completion, and the count is raised before
      // state.onFinish is called.
      incrementNumberOfReviewRequests()
      state.onFinish()
    }
  }
}
