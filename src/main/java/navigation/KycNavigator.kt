package navigation

import androidx.fragment.app.Fragment
import app.callbacks.PresenterView

/**
 * The KYC funnel's navigator: the activity hosting the step (BuybacKycActivity), which shows the
 * directions it is handed as BaseActivity's PresenterView.
 */
fun Fragment.findKycNavigator(): PresenterView = requireActivity() as PresenterView
