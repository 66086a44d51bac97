package screen

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * Binds a screen's view model to this screen: a view model that observes lifecycles follows this
 * one from here on (screen analytics run on resume). Binding the same view model twice has no
 * further effect.
 */
fun LifecycleOwner.bindScreen(viewModel: ViewModel) {
    if (viewModel is LifecycleObserver) {
        lifecycle.addObserver(viewModel)
    }
}
