package app.nav.binding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterCallbacks
import app.nav.context.EventHandler
import java.util.WeakHashMap
import kotlinx.coroutines.launch

private val navigations = WeakHashMap<PresenterCallbacks, MutableLiveData<EventHandler>>()

/** The navigation requests of [viewModel]'s funnel, once bindNavigable has bound them. */
fun navigationOf(viewModel: PresenterCallbacks): LiveData<EventHandler> =
    synchronized(navigations) { navigations.getOrPut(viewModel) { MutableLiveData() } }

/**
 * Binds [viewModel]'s navigation: every request its state holder (the funnel) posts on its store
 * (To a step, Finish) is collected in the view model's scope, for as long as it lives, and posted
 * as the view model's navigation. Does nothing when the view model holds no funnel.
 */
// Guess: the original receiver (the lost navigation host) is not shown; the requests are kept as
// the view model's navigation live data, which the host screen observes.
fun bindNavigable(viewModel: PresenterCallbacks) {
    val store = viewModel.stateHolder?.stateStore ?: return
    val navigation = navigationOf(viewModel) as MutableLiveData<EventHandler>
    viewModel.eventBus.launch {
        store.collect { request -> (request as? EventHandler)?.let { navigation.value = it } }
    }
}
