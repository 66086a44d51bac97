/*
 * Function1 that drives a CareSosDialog according to its variant. Variant 0 animates the image in
 * once the additional content is laid out. Variant 1 applies a loading flag to the action button.
 * Any other value makes the view model retry. Every branch returns Unit.
 */
package merchant.rating

import android.content.Context
import android.view.View
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import listeners.OneShotLayoutListener
import com.jalnerio.features.customer.request.ui.dialog.CareSosDialog
import customerrequest.R

class CareSosLambda(dialog: CareSosDialog, i: Int) : Function1<Any?, Any?> {
    val variant: Int = i
    val dialog: CareSosDialog = dialog

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                o as Unit
                val view: View = dialog.binding.additionalContent
                // The transition can only start on a laid-out view with no pending layout;
                // otherwise a one-shot layout listener defers the work.
                if (view.isLaidOut && !view.isLayoutRequested) {
                    // The image is set to GONE before the delayed transition begins, so the later
                    // switch to VISIBLE is animated by the inflated transition.
                    dialog.contentBinding.imageView.visibility = 8
                    val context: Context = dialog.requireContext()
                    TransitionManager.beginDelayedTransition(
                        dialog.contentBinding.root,
                        TransitionInflater.from(context).inflateTransition(R.transition.opening_transition_care_sos),
                    )
                    dialog.contentBinding.imageView.visibility = 0
                } else {
                    view.addOnLayoutChangeListener(OneShotLayoutListener(6, dialog))
                }
            }
            1 -> {
                val isLoading = o as Boolean?
                dialog.actionButton.setLoadingState(isLoading!!)
            }
            else -> {
                o as Unit
                dialog.viewModel.retry()
            }
        }
        return Unit
    }
}
