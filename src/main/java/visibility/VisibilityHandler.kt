package visibility

import app.skeleton.SkeletonConfig

/**
 * A view that shows its own loading (skeleton) state when asked, instead of being masked from
 * outside: isVisible turns the loading state on, with the screen's skeleton config.
 */
interface VisibilityHandler {
    fun updateConfig(isVisible: Boolean, skeletonConfig: SkeletonConfig)
}
