package reviews.funnel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.stepper.StepperState
import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * Base of the questions funnel's view model (FunnelViewModel): the funnel states, the stepper and
 * the cancel dialog. BuybackQuestionsFunnelActivity binds it as its presenter.
 */
abstract class FunnelBaseViewModel : ViewModel(), PresenterCallbacks {

    abstract val stepper: LiveData<StepperState?>

    /** The funnel states (loading, content with its stepper, error) the screen renders. */
    abstract fun getContentLiveData(): MutableLiveData<FunnelState>

    abstract fun loadDefault()

    abstract fun setStepperState(currentStepUid: String?, stepRange: IntRange?)

    abstract fun showCancelDialog()

    abstract fun getFunnel(): StateHolderSource

    abstract fun getAnalytics(): AnalyticsRouter
}
