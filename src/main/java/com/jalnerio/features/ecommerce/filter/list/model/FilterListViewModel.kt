/*
 * Declares the abstract model for a filter list screen: it joins filter actions, lifecycle
 * observation, navigation over FilterRoute and FilterListState publishing, and adds LiveData
 * outlets for a selected facet set, errors and navigation.
 */
package com.jalnerio.features.ecommerce.filter.list.model

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalnerio.features.ecommerce.filter.base.model.FilterListActions
import com.jalnerio.features.ecommerce.filter.base.model.FilterState
import event.Event
import facet.FacetValueModel
import filterlist.FilterListState
import filterroute.FilterRoute
import navigation.Navigator
import state.StateProvider

abstract class FilterListViewModel :
    ViewModel(),
    FilterListActions,
    DefaultLifecycleObserver,
    Navigator<FilterRoute>,
    StateProvider<FilterListState> {

    abstract fun onAction(state: FilterState)

    /**
     * Carries a set of facet values wrapped in an Event; subclasses decide when it fires.
     */
    abstract fun dorveTiaState(): MutableLiveData<Event<Set<FacetValueModel>>>

    abstract fun errorEvent(): MutableLiveData<Event<Unit>>

    abstract fun navigationEvent(): MutableLiveData<Boolean>
}
