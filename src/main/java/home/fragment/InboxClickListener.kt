package home.fragment

import android.view.View
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment
import home.R
import home.navigation.HomeDestination
import app.flow6.HomeViewModel
import app.analytics.screen.SearchScreenParams

class InboxClickListener(
    private val viewModel: HomeViewModel,
    private val fragment: HomePageFragment
) : View.OnClickListener {

    // Tracks whether the inbox had an unread indicator, then opens the destination.
    override fun onClick(view: View?) {
        // The indicator's visibility is the only source of the unread flag; a missing view counts
        // as read.
        val isInboxUnread = fragment.inboxMenuItem
            .actionView
            ?.findViewById<View>(R.id.toolbar_inbox_icon_indicator)
            ?.visibility == View.VISIBLE

        val params = SearchScreenParams(isInboxUnread)
        // The event is tracked before navigating, so it records the state the user saw.
        viewModel.trackEvent(params)

        // The destination is posted as the view model's other destinations are (navigate), for the
        // page to open.
        viewModel.navigate(HomeDestination.SuccessView)
    }
}
