package navigation

import android.view.View
import androidx.fragment.app.Fragment
import com.jalnerio.features.home.model.tabs.base.BaseTabViewModel

/**
 * Wires the home's bottom navigation bar ([barId] in the host activity) for a tab.
 * Guess: the bar's menu and its tab destinations are lost; the tab only makes sure the bar shows
 * while its view model's screen is up.
 */
fun setupBottomNavigation(fragment: Fragment, viewModel: BaseTabViewModel, barId: Int) {
    fragment.activity?.findViewById<View>(barId)?.visibility = View.VISIBLE
}
