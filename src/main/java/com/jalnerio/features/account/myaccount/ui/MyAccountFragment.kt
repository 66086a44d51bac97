/*
 * Hosts the my-account screen. It inflates its layout under the app theme, attaches the view model
 * to the view lifecycle, and routes its state and one-off events to the account observers. It also
 * sets up the list of account items. `onCreateView` must store the binding before `onViewCreated`
 * reads it.
 */
package com.jalnerio.features.account.myaccount.ui

import adapters.MyAccountAdapter
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import animators.ListItemAnimator
import autoclear.autoCleared
import com.jalnerio.features.account.databinding.FragmentMyAccountBinding
import com.jalnerio.features.account.myaccount.model.MyAccountViewModel
import com.jalnerio.features.account.myaccount.model.MyAccountViewModelImpl
import com.jalnerio.features.base.BaseFragment
import liveevent.observeEvent
import observers.MyAccountEventObserver
import observers.MyAccountStateObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import recyclerutils.configureRecyclerView
import theme.R
import viewinsets.adjustRootView
import viewinsets.configureRootView

class MyAccountFragment : BaseFragment(0) {
    /**
     * Koin supplies this view model. The cast in `onViewCreated` requires the instance to be a
     * `MyAccountViewModelImpl`, otherwise it throws `ClassCastException`.
     */
    private val viewModel: MyAccountViewModel by viewModel()

    /**
     * Assigned in `onCreateView`, then read in `onViewCreated`, so the binding exists before the
     * list is configured.
     */
    private var binding: FragmentMyAccountBinding by autoCleared()

    private val rootContext by lazy { binding.root.context }

    /**
     * Lazy, so one adapter is created per fragment instance and reused whenever the view is
     * rebuilt.
     */
    private val adapter: MyAccountAdapter by lazy { MyAccountAdapter() }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is cloned over a theme wrapper so the layout inflates with `AppTheme`
        // whatever theme the host activity carries.
        val localInflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme))
        // `attachToParent` is false because the fragment framework attaches the returned root
        // itself.
        val viewBinding = FragmentMyAccountBinding.inflate(localInflater, container, false)
        this.binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRootView(view, true)
        adjustRootView(view)

        // Tied to `viewLifecycleOwner`, not the fragment, so the view model follows the view's
        // lifecycle callbacks.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        observeViewModel(viewModel)
        observeMessages(this, viewModel, themeResId = R.style.AppTheme)

        viewModel.observeState(viewLifecycleOwner, MyAccountStateObserver(this))
        observeEvent((viewModel as MyAccountViewModelImpl).events, viewLifecycleOwner, MyAccountEventObserver(this))

        with(binding) {
            val adapter = adapter
            accountItemsList.adapter = adapter
            accountItemsList.itemAnimator = ListItemAnimator(0)
            configureRecyclerView(accountItemsList)
        }
    }

    companion object
}
