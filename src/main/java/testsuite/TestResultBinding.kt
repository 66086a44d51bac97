package testsuite

import android.content.Context
import android.widget.Toast
import belmerex.PrepaidLabelUiState
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import diagnostic.ui.DeclarableScreenViewModel

/**
 * Shows the test's steps on the screen's root views (title and the two answer buttons) and its
 * error texts as a toast, for as long as the view lives.
 */
// Guess: plain form, the original binder is lost.
fun <T> BaseTestFragment.bindTestResult(viewModel: T, context: Context)
    where T : DeclarableScreenViewModel, T : PrepaidLabelUiState {
    viewModel.getDeclarableUi().observe(viewLifecycleOwner) { ui ->
        with(rootBinding) {
            titleView.text = ui.title
            positiveButton.text = ui.positiveBtnTitle
            positiveButton.visibility = ui.positiveBtnVisibility
            negativeButton.text = ui.negativeBtnTitle
            negativeButton.visibility = ui.negativeBtnVisibility
        }
    }
    viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
