/*
 * Shows a list of filter options in a RecyclerView and keeps it in step with an edit view model.
 * On each new view, the list gets the fragment's adapter, an item animator and vertical spacing.
 * Three streams from the view model (items, events and store) are then routed to callbacks that
 * update the screen. The adapter and both view models are lazy fields, so they outlive any single
 * view. onCreateView must assign the binding before onViewCreated reads it.
 */
package com.jalnerio.features.ecommerce.filter.edit.single.ui

import app.braze.deferred.DirectionProvider
import app.filter.resources.FilterDimens
import binding.ViewBindingCallback as ModuleBlocks // kind 13: d_2.Y's empty onClear (as BindingLambda(13) in the BelvoZa fragments)
import app.compose.content.FactoryLambda
import app.viewmodel.factory.ViewModelInitializer
import app.recycler.SpacingItemDecoration
import app.recycler.RecyclerItemAnimator
import app.ui.base2.FilterEditViewModel
import app.filters.ui.FilterBaseViewModel
import app.ui.base2.FilterEditViewModel as SingleFilterEditViewModel // the view model kind 7 resolves (events, sorting header)
import app.serialization.LiveDataUtils
import ui.filter.SingleEditFilterAdapter
import listeners.FunctionObserver
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.ecommerce.filter.databinding.FragmentSingleEditFilterBinding
import com.bumptech.glide.d_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class FilterEditSingleFragment : BaseFragment(0) {

    private var binding: FragmentSingleEditFilterBinding by d_2.Y(this, ModuleBlocks(13))
    /**
     * One adapter per fragment, reused when the view is recreated, so its contents outlive each
     * RecyclerView it is attached to.
     */
    internal val adapter by lazy { SingleEditFilterAdapter() }

    internal val filtersViewModel: FilterBaseViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FactoryLambda(this, 14, FilterEditSingleSupplier(this, 0)) as () -> FilterBaseViewModel, // kind 14 resolves FilterBaseViewModel
    )
    internal val viewModel: FilterEditViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, FilterEditSingleSupplier(this, 1), DirectionProvider(28, this), 7) as () -> FilterEditViewModel,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSingleEditFilterBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view has a fresh RecyclerView, so the decoration added here never stacks with
        // earlier ones. getDimensionPixelSize rounds the resource to whole pixels, so for example
        // 8dp at density 2 gives 16 px.
        binding.secondList.run {
            adapter = this@FilterEditSingleFragment.adapter
            itemAnimator = RecyclerItemAnimator()
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(FilterDimens.filter_list_vertical_space)
                )
            )
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // recreating the view does not register duplicates.
        viewModel.filterItems.observe(
            viewLifecycleOwner,
            FunctionObserver(5, FilterEditSingleCallback(this, 0))
        )
        // SingleFilterEditViewModel is the FilterEditViewModel itself (import alias), so this cast cannot fail.
        val singleViewModel = viewModel as SingleFilterEditViewModel
        LiveDataUtils.observe(singleViewModel.events, viewLifecycleOwner, FilterEditSingleCallback(this, 1))
        singleViewModel.getStore().observe(
            viewLifecycleOwner,
            FunctionObserver(5, FilterEditSingleCallback(this, 2))
        )
    }

    companion object
}
