/*
 * Shows a list screen. The view binding is inflated in onCreateView and then read in
 * onViewCreated, so that order of calls is required. onViewCreated attaches a diffing adapter and
 * an item decoration to the binding's recycler view. It then wires navigation and view-state
 * observation to a lazily created view model.
 */
package com.jalnerio.features.buyback.identity.ui.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.ViewBindingCallback as BindingLambda
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.identity.R
import com.jalnerio.features.buyback.identity.databinding.FragmentBelvoZaPickerBinding
import com.bumptech.glide.d_2
import recyclerdecor.RecyclerViewDecorations.decorate as setupEvenItemDecoration // as the preview decorates its rows
import app.diff.DiffCallback
import app.rum.okhttp.observeNavigation // the lost static form bindEvents(navigable, parent, child, viewModel)
import viewutils.observeOwner
import app.settings.ui.SettingsListAdapter
import app.ui.dispatch2.DispatchLambda as ViewStateObserver
import app.buyback.identity.picker.IdentityPickerViewModel as BaseViewModel2 // the view model FactoryLambda kind 18 resolves
import app.compose.content.SwitchingProvider as OwnerLambda
import app.compose.content.FactoryLambda as ViewModelLambda

class BelvoZaPickerFragment : BaseFragment(R.layout.fragment_buyback_identity_picker) {

    /**
     * Written once per view in onCreateView; any read before that assignment has nothing inflated
     * to return.
     */
    internal var binding: FragmentBelvoZaPickerBinding by d_2.Y(this, BindingLambda(13))

    // Resolved on first access, scoped to the owner supplied by OwnerLambda.
    private val viewModel: BaseViewModel2 by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLambda(this, 18, OwnerLambda(26, this)) as () -> BaseViewModel2,
    )
    /**
     * Built with the fragment, not the view, so the same adapter and its items are reattached when
     * the view is recreated.
     */
    internal val adapter = SettingsListAdapter(DiffCallback(6), type = 0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the root to the fragment framework, which adds it to the
        // container itself.
        binding = FragmentBelvoZaPickerBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // All the decoration's optional settings keep their defaults (mask 3).
        setupEvenItemDecoration(recyclerView, 3)

        // This is the first read of viewModel, on the main thread, which is the single-thread
        // access LazyThreadSafetyMode.NONE assumes.
        observeNavigation(baseActivity, this, viewModel)
        // Passing viewLifecycleOwner, not the fragment, scopes the observer to the current view
        // instead of the fragment's longer life.
        viewModel.observeOwner(viewLifecycleOwner, ViewStateObserver(0, this))
    }
}
