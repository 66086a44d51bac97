/*
 * Shows a filter list in a RecyclerView. onCreateView inflates the binding. onViewCreated then
 * resolves the list view model, makes it an observer of the view lifecycle and subscribes
 * FilterListEventHandler instances to its navigation, UI state, items, events, effects and state,
 * plus the filter state of the separate viewModel. Every subscription uses viewLifecycleOwner, so
 * each ends with the view and is made again when the view is recreated. onViewCreated reads
 * binding, so onCreateView must have assigned it first.
 */
package com.jalnerio.features.ecommerce.filter.list.ui

import adapterfactory.FilterAdapterFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.features.di.ModuleSwitchLambda
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.ecommerce.filter.databinding.FragmentListFilterBinding
import com.bumptech.glide.d_2
import app.listrow.ListItemAdapter as FilterListAdapter
import app.filters.ui.FilterBaseViewModel
import app.core.base.SavedStateBase as FilterScreenViewModel // the first commit's lost filterstate.FilterScreenViewModel: the type Koin registers this fragment's FilterViewModel under (DiModuleInit, KoinDefinitionFactory kind 21)
import app.core.base.FilterViewModel
import app.recycler.RecyclerItemAnimator as ListItemAnimator // the filter lists' item animator
import listeners.FunctionObserver
import app.ui.dispatch.ActionDispatcher as OwnerProviderLambda // its last branch (29) builds this fragment's filter parameters
import recyclerdecor.RecyclerViewDecorations
import app.viewmodel.factory.ViewModelInitializer as SharedViewModelLambda // its kind 22 resolves FilterListViewModel for this fragment
import app.serialization.LiveDataUtils as UiExtensions // the lost uiextensions.UiExtensions (as BaseProductFragment and ProductActivity read it)
import app.rum.okhttp.observeNavigationWithDefaults
import app.account.MultiActionLambda
import viewutils.ViewUtils

class FilterListFragment : BaseFragment(0) {

    var binding: FragmentListFilterBinding by d_2.Y(this) { ModuleSwitchLambda(2)(it) }
    val filterAdapter = lazy(FilterAdapterFactory(15))
    /**
     * NONE means the lazy takes no lock, so this lazy and filterListViewModel must be read from
     * one thread only; onViewCreated reads both on the main thread.
     */
    private val viewModel = lazy(LazyThreadSafetyMode.NONE, MultiActionLambda(this, 4, FilterListHostProvider(this, 0)))
    val filterListViewModel = lazy(
        LazyThreadSafetyMode.NONE,
        SharedViewModelLambda(this, FilterListHostProvider(this, 1), OwnerProviderLambda(29, this), 22)
    )

    /**
     * The first call creates the view model. A value of another type fails the cast with
     * ClassCastException.
     */
    fun getViewModel() = viewModel.value as FilterBaseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same object is cast again below to FilterViewModel, so it must be of both types.
        val lazyLiveData = filterListViewModel.value as FilterScreenViewModel

        // Adding it to the view's lifecycle rather than the fragment's ties it to each view, from
        // creation to destruction.
        viewLifecycleOwner.lifecycle.addObserver(lazyLiveData)

        // Guess: the lost getMessageAnchor() is this fragment as the parent, as BuybackHomeFragment passes.
        observeNavigationWithDefaults(lazyLiveData, this, 2)
        ViewUtils.observeUiState(lazyLiveData, viewLifecycleOwner, FilterListEventHandler(this, 0))

        val observer = lazyLiveData as FilterViewModel
        val lambda = FilterListEventHandler(this, 1)
        observer.items.observe(viewLifecycleOwner, FunctionObserver(7, lambda))

        UiExtensions.observeEvent(lazyLiveData.getEvents(), viewLifecycleOwner, FilterListEventHandler(this, 2))
        UiExtensions.observeEvent(lazyLiveData.getEffects(), viewLifecycleOwner, FilterListEventHandler(this, 3))

        lazyLiveData.getState().observe(viewLifecycleOwner, FunctionObserver(7, FilterListEventHandler(this, 4)))
        // Filter state comes from viewModel, which is a different instance from the list view
        // model observed above.
        getViewModel().getFilterState().observe(viewLifecycleOwner, FunctionObserver(7, FilterListEventHandler(this, 5)))

        val filterListFragmentBinding = binding
        val lazyListAdapter = filterAdapter.value as FilterListAdapter
        val recyclerView = filterListFragmentBinding.filterRecyclerView

        // filterAdapter lives as long as the fragment, while the RecyclerView is rebuilt with each
        // view. The adapter is therefore detached when the view is destroyed, so it stops
        // referencing a RecyclerView that is gone.
        recyclerView.adapter = lazyListAdapter
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                recyclerView.adapter = null
            }
        })
        RecyclerViewDecorations.decorate(recyclerView, 3)
        recyclerView.itemAnimator = ListItemAnimator()
    }

    companion object
}
