package fragmentevents

import android.content.Context
import androidx.fragment.app.Fragment
import app.common2.PaymentErrorMapper

/**
 * Shows, for as long as the fragment's view lives, the messages [viewModel] posts to its dialog
 * store (DialogHost) in a dialog on [context].
 * Guess: the original binder is lost; its (fragment, view model, context) call is taken as the
 * screens' server-message handling.
 */
fun bindViewModelEvents(fragment: Fragment, viewModel: Any, context: Context) {
    PaymentErrorMapper.setupServerErrorHandling(fragment.viewLifecycleOwner, viewModel, context)
}
