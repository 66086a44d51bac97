package com.jalnerio.features.home.ui.tabs

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.home.model.tabs.base.BaseTabViewModel as TabHomeViewModel // the lost tabviewmodel.TabHomeViewModel: the products tab view model's base

/**
 * Base of the home tabs (ProductsTabHomeFragment): a BaseFragment, so a tab reaches its host
 * through baseActivity (AuthActionHandler navigates with it) and shows content through
 * BaseFragment.showContent. Each tab names its layout and its view model.
 */
abstract class BaseTabHomeFragment : BaseFragment(0) {

    @get:LayoutRes
    abstract val layoutRes: Int

    // Guess: the tab's layout is the one BaseFragment.onCreateView inflates when a tab does not
    // inflate its own binding.
    override val layoutResId: Int get() = layoutRes

    abstract fun getViewModel(): TabHomeViewModel

    /**
     * Registers the tab's observers; subclasses call super first, then add their own.
     */
    open fun observeState() {
        // Guess: no observer of the base is shown by any file; it only resolves the tab's view model
        // (the products tab has resolved it already when it calls super).
        getViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guess: the state is observed once the view exists (the subclass observes with
        // viewLifecycleOwner).
        observeState()
    }
}
