package app.util.ext

import androidx.lifecycle.LifecycleOwner

/**
 * The presenter-view state of a screen: the view that presents and the lifecycle owner that its
 * observers follow. Made by NavigatorFactory.create.
 */
class ViewConfig(
    val view: Any,
    val owner: LifecycleOwner,
) {
    /**
     * Takes the result handler that BeanBinding.bindResultHandler sets (its view model's, and a child's on its
     * parent); nothing here reads it, so it is not kept.
     */
    fun setResultHandler(resultHandler: (Any?) -> Any?) = Unit
}
