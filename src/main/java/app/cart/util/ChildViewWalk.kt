package app.cart.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.skeleton.SkeletonConfig
import app.ui.list2.ViewTreeSequence

/**
 * Runs [action] on each view of [group] that the skeleton masks: the end points of the walk
 * (views that are no group, and Holder groups), skipping the subtrees that [config] excludes
 * (ViewTreeSequence modes 2 and 3).
 */
@Suppress("UNCHECKED_CAST")
fun forEachChildView(group: ViewGroup, config: SkeletonConfig, action: (View) -> Any?) {
    group.children
        .filter(ViewTreeSequence(config, 2) as (View) -> Boolean)
        .flatMap(ViewTreeSequence(config, 3) as (View) -> Sequence<View>)
        .forEach { action(it) }
}
