package app.cart.util

import android.view.View
import app.skeleton.ExcludeView
import app.skeleton.SkeletonConfig

/**
 * Skeleton child filter: true when [view] takes part in the skeleton, i.e. no [ExcludeView] rule
 * of [config] names its id; an excluded view (and so its subtree) is skipped.
 */
fun containsViewId(view: View, config: SkeletonConfig): Boolean =
    config.customizations.filterIsInstance<ExcludeView>().none { it.viewId == view.id }
