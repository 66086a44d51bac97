package com.jalnerio.features.home.ui.tabs

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.jalnerio.features.base.BaseFragment
import tabviewmodel.TabHomeViewModel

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
        // Guess: no observer of the base is shown by any file; the tab's view model is resolved
        // here so it exists before the subclass observes it.
        getViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guess: the state is observed once the view exists (the subclass observes with
        // viewLifecycleOwner).
        observeState()
    }
}
