package skeleton

import androidx.compose.ui.platform.AbstractComposeView
import app.skeleton.SkeletonConfig
import visibility.VisibilityHandler

/**
 * The skeleton createSkeleton builds for a Compose view: the view shows its own loading state
 * (a [VisibilityHandler], as ListRowView is) instead of being masked from outside.
 */
class ComposeViewSkeleton(
    private val view: AbstractComposeView,
    private val config: SkeletonConfig,
) : Skeleton {

    // Guess: a Compose view that is no VisibilityHandler has no loading state and is left as it is.
    override fun show() {
        (view as? VisibilityHandler)?.updateConfig(true, config)
    }

    override fun hide() {
        (view as? VisibilityHandler)?.updateConfig(false, config)
    }
}
