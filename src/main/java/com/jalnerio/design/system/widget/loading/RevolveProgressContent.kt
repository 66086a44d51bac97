/*
 * Draws an indeterminate circular progress indicator at a fixed 40 dp, the same size as the large
 * spinner.
 */
package com.jalnerio.design.system.widget.loading

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The design system's regular circular progress indicator.
 */
@Composable
fun RevolveProgressContent(modifier: Modifier = Modifier) {
    // No progress value is given, so the indicator spins without end.
    CircularProgressIndicator(modifier = modifier.size(40.dp))
}
