/*
 * Wraps FragmentQuestionsStepBinding.bind as one shared (View) -> binding function that turns an
 * inflated root into its binding.
 */
package app.binding

import android.view.View
import com.jalnerio.features.buyback.funnel.questions.databinding.FragmentQuestionsStepBinding

object BindingFunction : (View) -> FragmentQuestionsStepBinding {
    override fun invoke(root: View): FragmentQuestionsStepBinding = FragmentQuestionsStepBinding.bind(root)
}
