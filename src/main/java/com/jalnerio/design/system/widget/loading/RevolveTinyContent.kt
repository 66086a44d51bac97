/*
 * Draws an indeterminate circular progress indicator at 16 dp.
 */
package com.jalnerio.design.system.widget.loading

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The design system's tiny circular progress indicator.
 */
@Composable
fun RevolveTinyContent(modifier: Modifier = Modifier) {
    // The stroke is thinner than the default so the ring stays in proportion at 16 dp.
    CircularProgressIndicator(modifier = modifier.size(16.dp), strokeWidth = 2.dp)
}
