/*
 * Requests an in-app review through the Play Core ReviewManager, launches it, and returns the
 * outcome as a BaseHost. runAndAwait creates the manager, awaits the request, logs it, and passes
 * the ReviewInfo to runWithPayload. A failed request gives NoReviewRequested, while a launch gives
 * Completed whether or not it succeeds.
 */
package activity.flow

import androidx.activity.ComponentActivity
import app.activity.BaseHost
import app.activity.Completed
import app.activity.NoReviewRequested
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.tasks.await

internal class ActivityFlowRunner()
{
    suspend fun runAndAwait(activity: ComponentActivity): BaseHost
    {
        val params = ReviewManagerFactory.create(activity)

        val payload = try
        {
            params.requestReviewFlow().await().also {
                InAppReviewLogger.INSTANCE.logRequestGenerated()
            }
        }
        catch (e: Throwable)
        {
            // Returning here skips both the launch and the generated-request log entry, because
            // the log call only runs once the await succeeds.
            return NoReviewRequested(error = e)
        }

        return runWithPayload(activity, params, payload)
    }

    suspend fun runWithPayload(
        activity: ComponentActivity,
        params: ReviewManager,
        payload: ReviewInfo): BaseHost
    {
        try
        {
            params.launchReviewFlow(activity, payload).await()
            return Completed()
        }
        catch (e: Throwable)
        {
            // A failed launch is still reported as completed, carrying its cause.
            return Completed(error = e)
        }
    }
}
