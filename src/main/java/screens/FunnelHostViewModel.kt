package screens

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import reviews.funnel.state.FunnelBaseViewModel
import reviews.funnel.state.FunnelViewModel

/**
 * The questions funnel's view model, shared by the pages of the funnel: BuybackQuestionsFunnelActivity
 * creates it through Koin in onCreate, so it is already in the activity's store when a page's view
 * is created.
 */
fun getViewModel(fragment: Fragment): FunnelBaseViewModel =
    ViewModelProvider(fragment.requireActivity())[FunnelViewModel::class.java]
