package activity.flow

import androidx.activity.ComponentActivity
import app.activity.HelperResult
import app.analytics.ActivityLaunchParams
import app.capture.ComposeHelpers
import payload.FlowPayload
import steps.FlowStepRunner

internal class ActivityFlowRunner()
{
    suspend fun runAndAwait(activity: ComponentActivity): HelperResult
    {
        val params = ComposeHelpers.create(activity)

        // If building the payload fails, the launch step is skipped and the cause goes back inside
        // NoReviewRequested.
        val payload = try
        {
            // The request is logged only after the first run returns without throwing.
            FlowStepRunner.run(params).also {
                InAppReviewLogger.logRequestGenerated()
            }
        }
        catch (e: Throwable)
        {
            return HelperResult.NoReviewRequested(cause = e)
        }

        return runWithPayload(activity, params, payload)
    }

    suspend fun runWithPayload(
        activity: ComponentActivity,
        params: ActivityLaunchParams,
        payload:FlowPayload): HelperResult
    {
        try
        {
            // This second run takes the activity and payload from the first run. Callers tell
            // success from failure only by whether the result carries a cause.
            FlowStepRunner.run(params, activity, payload)
            return HelperResult.Completed()
        }
        catch (e: Throwable)
        {
            // A failed launch is still reported as completed, carrying its cause.
            return HelperResult.Completed(cause = e)
        }
    }
}
