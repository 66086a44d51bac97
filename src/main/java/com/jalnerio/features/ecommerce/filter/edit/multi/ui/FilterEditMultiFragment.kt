/*
 * Shows a multi-choice filter list in a RecyclerView, fed by a filter edit view model. The view
 * binding is created in onCreateView, and onViewCreated then reads it to attach the adapter and
 * register three observers: initial items, result events and the filtered store. Both view models
 * are created lazily on first access, which happens in onViewCreated.
 */
package com.jalnerio.features.ecommerce.filter.edit.multi.ui

import adapters.AdapterFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.ViewBindingCallback as BindingCallback
import com.jalnerio.features.base.BaseFragment
import com.bumptech.glide.d_2
import app.serialization.LiveDataUtils
import app.filters.ui.FilterBaseViewModel
import databinding.FragmentMultiChoiceFilterBinding
import app.ui.navigation.FilterEditViewModel
import multichoice.FragmentFunction
import multichoice.OwnerFactory
import multichoice.ScopedInitializer
import sollalia.SollaLiaAdapter
import listeners.FunctionObserver // the (kind, function) form these calls use, as the sibling filter fragments import it
import ui.fragments.actions.FragmentActions as FilterParametersProducer
import app.recycler.RecyclerItemAnimator
import app.talvino.ViewModelInitializer

class FilterEditMultiFragment : BaseFragment(0) {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be used before the view
     * is inflated.
     */
    private var binding: FragmentMultiChoiceFilterBinding by d_2.Y(this, BindingCallback(13))

    internal val adapter: SollaLiaAdapter by lazy(AdapterFactory(2))

    // The filter sheet's view model in the activity's store (FragmentActions 7 reads its selection).
    internal val filtersViewModel: FilterBaseViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, 22, OwnerFactory(this, 0)) as () -> FilterBaseViewModel
    )
    /**
     * Built with LazyThreadSafetyMode.NONE, so there is no locking; it is first touched from
     * onViewCreated on the main thread.
     */
    internal val viewModel: FilterEditViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ScopedInitializer(0, OwnerFactory(this, 1), this, FilterParametersProducer(7, this)) as () -> FilterEditViewModel
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMultiChoiceFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recyclerView) {
            // The this@ label picks the fragment's lazy adapter, because inside with() a bare
            // adapter would mean the RecyclerView's own property.
            adapter = this@FilterEditMultiFragment.adapter
            itemAnimator = RecyclerItemAnimator()
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view registers fresh ones without duplicates.
        viewModel.items.observe( // the initial filter items
            viewLifecycleOwner,
            FunctionObserver(4, FragmentFunction(this, 0))
        )

        LiveDataUtils.observeEvents(
            viewModel.resultLiveData,
            viewLifecycleOwner,
            FragmentFunction(this, 1)
        )

        viewModel.getStore().observe( // getStore() is filteredItems
            viewLifecycleOwner,
            FunctionObserver(4, FragmentFunction(this, 2))
        )
    }

    companion object

}
