package com.jalnerio.design.system.widget.icon

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import iconsize.IconSize

/**
 * A design system icon drawn from its drawable resource at one of the fixed sizes.
 */
@Composable
internal fun IconComposable(icon: Int, size: IconSize, modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = modifier.size(size.getSize_D9Ej5fM().dp),
    )
}
