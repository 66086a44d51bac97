package com.jalnerio.design.system.widget.accordion

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import model.MarketsConfig

/**
 * An accordion: a header (icon, title, description) that toggles the expanded state, and the
 * given content view shown below it while expanded.
 */
@Composable
internal fun Accordion(config: MarketsConfig, contentView: View?, modifier: Modifier = Modifier) {
    // A Column, not a lazy list: the accordion sits in its screens' scrolling layouts (the ship-item
    // data step's ScrollView), where a lazy list gets an unbounded height and fails to measure.
    Column(modifier = modifier) {
        ListItem(
            modifier = Modifier.clickableToggle(config),
            headlineContent = { Text(config.title) },
            supportingContent = config.description?.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
            leadingContent = config.icon?.let { { Icon(painter = painterResource(it), contentDescription = null) } },
            trailingContent = { Text(if (config.expandedState.value) "\u2212" else "+") },
        )
        if (config.expandedState.value && contentView != null) {
            AndroidView(factory = {
                (contentView.parent as? ViewGroup)?.removeView(contentView)
                contentView
            })
        }
    }
}

private fun Modifier.clickableToggle(config: MarketsConfig): Modifier =
    clickable { config.expandedState.value = !config.expandedState.value }
