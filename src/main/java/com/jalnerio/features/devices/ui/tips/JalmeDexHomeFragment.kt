package com.jalnerio.features.devices.ui.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.nav.context.EventHandler
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.base.BaseFragment
import com.bumptech.glide.d_2
import livedata.observeAfterHeld
import app.screen.base3.JalmeDexViewModel as JalmeDexHomeViewModel // the tips screen's view model (MultiActionLambda kind 0 resolves its base BaseActivity2)
import app.jalmedex.OnNoTipsDismissed as DismissAction // the only dismissal the view model handles
import org.koin.androidx.viewmodel.ext.android.viewModel

class JalmeDexHomeFragment : BaseFragment(0) {

    val viewModel: JalmeDexHomeViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = d_2.E(this) { TipsHomeContent(viewModel) }

    // The view model's directions (the device details, a card's link) open from the home screen, as the
    // devices tab's content opens its own; each once (the first commit's events are one-shot), so a re-created
    // page does not open the one held again.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observeAfterHeld(viewLifecycleOwner, skipHeld = savedInstanceState != null) { direction ->
            (direction as? EventHandler)?.let { (activity as? BaseActivity)?.showContent(it) }
        }
    }

    /**
     * Dismissal is handed to the view model as a DismissAction rather than closing the fragment
     * here.
     */
    override fun dismiss() {
        viewModel.handleSelection(DismissAction)
    }
}
