package loading

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.sos.BaseScreenViewModel

/**
 * Shows the view model's loading state (createLoadingState, true while a request runs) on this
 * sheet while its view lives.
 * Guess: the sheet's buttons are built by a lost binder, so loading disables the sheet's views
 * (and with them its buttons) while it lasts.
 */
fun Fragment.bindLoading(viewModel: BaseScreenViewModel) {
    viewModel.createLoadingState().observe(viewLifecycleOwner) { loading ->
        setEnabledDeep(requireView(), loading != true)
    }
}

private fun setEnabledDeep(view: View, enabled: Boolean) {
    view.isEnabled = enabled
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) setEnabledDeep(view.getChildAt(i), enabled)
    }
}
