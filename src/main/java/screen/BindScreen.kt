package screen

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterView
import app.launch.BaseViewModelActivity
import app.nav.context.EventHandler

/**
 * Binds a screen's view model to this screen: a view model that observes lifecycles follows this
 * one from here on (screen analytics run on resume), and a screen shows each direction that a
 * [BaseViewModelActivity] posts on its navigation events. Binding the same view model twice has no
 * further effect on its lifecycle.
 */
fun LifecycleOwner.bindScreen(viewModel: ViewModel) {
    if (viewModel is LifecycleObserver) {
        lifecycle.addObserver(viewModel)
    }
    if (viewModel is BaseViewModelActivity && this is PresenterView) {
        viewModel.navigationEvents().observe(this) { (it as? EventHandler)?.let(::showContent) }
    }
}
