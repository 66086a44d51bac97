package bindings

import androidx.lifecycle.LifecycleOwner
import app.serialization.LiveDataUtils
import pagecomponent.ProductPageComponent

/**
 * The product page's state binding: each page state of [component] (its uiState) goes to
 * [render] while [owner] lives.
 */
object BindingExtensions {

    @JvmStatic
    fun observeViewState(component: ProductPageComponent, owner: LifecycleOwner, render: (Any?) -> Unit) {
        LiveDataUtils.observeLiveData(component.uiState, owner, render)
    }
}
