package app.funnel

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.callbacks.StateHolderSource
import app.funnel.destinations.BuybackQuestionsFunnelProxyImpl
import app.funnel.destinations.NextParam
import app.funnel.destinations.QuestionParams
import android.view.View
import androidx.core.os.BundleCompat
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.funnel.functionality.FunctionalityUiState
import app.funnel.step.StepQuestionStepUiState
import buyback.categories.CategoryQuestionUiState
import com.jalnerio.features.funnel.questions.pages.question.step.StepQuestionStepFragment
import com.jalnerio.features.funnel.questions.pages.question.functionality.StepFunctionalityFragment
import com.jalnerio.features.funnel.questions.pages.question.category.CategoryQuestionFragment
import kotlinx.coroutines.launch
import reviews.funnel.state.FunnelBaseViewModel
import screens.getViewModel

/**
 * The questions funnel as one of its pages sees it: the funnel view model of the activity that
 * holds the page (stepper, loading and error states) and the funnel proxy behind it.
 */
class QuestionsHost internal constructor(internal val fragment: Fragment) {

    val funnel: FunnelBaseViewModel
        get() = getViewModel(fragment)

    /** The funnel proxy the page's answers go to (the activity-scoped BuybackQuestionsFunnelProxyImpl). */
    fun funnelProxy(): StateHolderSource = funnel.getFunnel()

    /**
     * Guess: a page that shows no step of its own (the category list, the funnel's first page)
     * puts the stepper back to its default, as the offer page does with loadDefault.
     */
    fun setupViews() = funnel.loadDefault()

    /** Shows the page's step and the funnel's progression in the stepper. */
    // The stepper shows the step's title (the API's label): the first commit's page state pairs its
    // stepTitle with its progression (ui.quiz.StepQuestionsUiState), the pair a page hands to the
    // funnel's progress (CallbackDispatcher kind 20, DispatchLambda kinds 4 and 18).
    fun showStep(params: QuestionParams) =
        funnel.setStepperState(params.form.step?.title, params.progression)

    /** Draws a screen state of the page's view model on the page. */
    // Guess: plain form, the original binders are lost (the pages keep their adapter and binding internal for them).
    fun render(state: Any?) {
        when (val page = fragment) {
            is CategoryQuestionFragment -> (state as? CategoryQuestionUiState)?.let { page.adapter.submitList(it.items) }
            is StepQuestionStepFragment -> (state as? StepQuestionStepUiState)?.let {
                page.adapter.submitList(it.items)
                // Guess: the step moves on with the last question's answer, so it shows no next button.
                page.binding.nextBtn.visibility = View.GONE
            }
            is StepFunctionalityFragment -> (state as? FunctionalityUiState)?.let {
                page.binding.questionStepTitle.text = it.title
                page.binding.questionStepDescription.text = it.description
                page.binding.questionStepDescription.visibility = if (it.description == null) View.GONE else View.VISIBLE
                page.adapter.submitList(it.items)
                page.binding.nextBtn.isEnabled = it.isNextEnabled
                page.binding.nextBtn.setOnClickListener { _ -> it.onNext() }
            }
        }
    }

    /** Hands the chosen answer to the funnel, which fetches and opens the next step. */
    fun next(answer: NextParam) {
        val proxy = funnelProxy() as BuybackQuestionsFunnelProxyImpl
        funnel.viewModelScope.launch { proxy.fetchQuestionsAsync(answer) }
    }
}

/** The questions funnel that holds this page. */
fun Fragment.questionsHost(): QuestionsHost = QuestionsHost(this)

/**
 * The Koin parameters of a question page's view model: the funnel proxy of its host, then the
 * page's QuestionParams from its arguments (as the lost page parameter kinds read them).
 */
fun Fragment.questionPageParameters(): ParametersHolder {
    val proxy = questionsHost().funnelProxy() as BuybackQuestionsFunnelProxyImpl
    val params = arguments?.let { BundleCompat.getParcelable(it, "PARAM_SCREEN_DIRECTION", QuestionParams::class.java) }
        ?: throw IllegalStateException("This intent must contain navigation param.")
    return parametersOf(proxy, params)
}
