package funnelbinding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.coroutines3.Next
import app.coroutines3.To
import app.events.ShipItemStepParam
import app.nav.context.EventHandler
import app.screen.base2.BaseScreen
import base.ShipItemStepViewModel
import kotlinx.coroutines.launch

/**
 * Links a funnel step's view model to the funnel's view model for as long as [owner] lives: the
 * step's result (the params of the step after it) goes to the funnel's router as Next, and any
 * other navigation event of the step goes out on the funnel's navigation store, which the funnel
 * activity routes.
 * Guess: the original binder is lost; only the data step posts events here (the shipping step,
 * the last one, posts no step result in this version).
 */
fun bindToFunnel(step: Any, owner: LifecycleOwner, funnel: BaseScreen) {
    val events: LiveData<Any> = (step as? ShipItemStepViewModel)?.observeEvents() ?: return
    val holder = funnel.stateHolder ?: return
    // A value already held when the view binds again (back to this step) was handled before;
    // LiveData hands it over once more on observe, so that first delivery is skipped.
    var skipHeld = events.value != null
    events.observe(owner) { event ->
        if (skipHeld) {
            skipHeld = false
            return@observe
        }
        when (event) {
            is ShipItemStepParam -> {
                @Suppress("UNCHECKED_CAST")
                val reducer = holder.router.reducer as? suspend (Next) -> Unit ?: return@observe
                funnel.viewModelScope.launch { reducer(Next(event)) }
            }
            is EventHandler -> {
                @Suppress("UNCHECKED_CAST")
                val store = holder.stateStore as kotlinx.coroutines.flow.MutableSharedFlow<Any?>
                funnel.viewModelScope.launch { store.emit(To(event)) }
            }
        }
    }
}
