package app.util.ext

import androidx.lifecycle.LifecycleOwner

/**
 * The presenter-view state of a screen: the view that presents and the lifecycle owner that its
 * observers follow. Made by NavigatorFactory.create.
 */
class ViewConfig(
    val view: Any,
    val owner: LifecycleOwner,
)
