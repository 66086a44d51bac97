/*
 * Shows the preview list. It follows the picker screen's order: inflate the binding, attach a
 * diffing adapter and an item decoration to the recycler view, then hook up the view model. The
 * view model here is created with parameters. The adapter is built with type 1 and its own diff
 * callback, and state goes to a differently keyed observer.
 */
package com.jalnerio.features.buyback.identity.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.ViewBindingCallback as BindingLambda
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.identity.R
import com.jalnerio.features.buyback.identity.databinding.FragmentBelvoZaPreviewBinding
import com.bumptech.glide.d_2
import recyclerdecor.RecyclerViewDecorations.decorate as setDecoration // as FilterListFragment decorates its rows
import app.diff.DiffCallback
import app.rum.okhttp.observeNavigation // the lost static form bindEvents(navigable, parent, child, viewModel)
import viewutils.observeOwner
import app.settings.ui.SettingsListAdapter
import app.ui.dispatch2.DispatchLambda as ViewStateObserver
import app.ui.bindings.DispatchLambda
import app.ui.dispatch.ActionDispatcher
import app.buyback.viewmodel.BaseViewModel // Koin builds it as ItemListViewModel from the IdentityDocuments parameter
import app.viewmodel.factory.ViewModelInitializer

class BelvoZaPreviewFragment : BaseFragment(R.layout.fragment_buyback_identity_preview) {

    /**
     * Assigned in onCreateView before onViewCreated reads the recycler view through it.
     */
    internal var binding: FragmentBelvoZaPreviewBinding by d_2.Y(this, BindingLambda(13))

    // Resolved on first access with the parameters supplied by ParametersLambda.
    private val viewModel: BaseViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, DispatchLambda(2, this), ActionDispatcher(12, this), 17) as () -> BaseViewModel
    )

    /**
     * A fragment-level field, so it survives view destruction and keeps its list across view
     * recreation.
     */
    internal val adapter = SettingsListAdapter(
        callback = DiffCallback(10),
        type = 1
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The false argument keeps inflate from adding the root to the container; the fragment
        // framework does that.
        binding = FragmentBelvoZaPreviewBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        // The adapter must be set before navigation and state observation start.
        recyclerView.adapter = adapter
        setDecoration(recyclerView, 3)

        // Reading viewModel here builds it on first use, on the main thread, where the
        // unsynchronized lazy mode applies.
        observeNavigation(baseActivity, this, viewModel)
        // Tied to the view lifecycle, so it stops with the view.
        viewModel.observeOwner(viewLifecycleOwner, ViewStateObserver(5, this))
    }
}
