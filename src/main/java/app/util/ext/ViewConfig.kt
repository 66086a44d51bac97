package app.util.ext

import androidx.lifecycle.LifecycleOwner

/**
 * The presenter-view state of a screen: the view that presents and the lifecycle owner that its
 * observers follow. Made by NavigatorFactory.create.
 * It also holds the result handler that BeanBinding.bindResultHandler sets (its view model's, and a
 * child's on its parent).
 */
class ViewConfig(
    val view: Any,
    val owner: LifecycleOwner,
) {
    private var handler: ((Any?) -> Any?)? = null

    fun setResultHandler(resultHandler: (Any?) -> Any?) {
        handler = resultHandler
    }
}
