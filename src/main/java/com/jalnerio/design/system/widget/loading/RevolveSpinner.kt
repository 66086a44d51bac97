/*
 * Maps a button variation to a diameter and draws an indeterminate circular spinner at that size.
 */
package com.jalnerio.design.system.widget.loading

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import spinner.ButtonVariation

/**
 * The design system's indeterminate spinner in one of its sizes.
 */
@Composable
internal fun RevolveSpinner(spinnerSize: ButtonVariation, modifier: Modifier = Modifier) {
    // The when covers all three variations: SMALL gives 16 dp, MEDIUM gives 24 dp and LARGE gives
    // 40 dp.
    val size = when (spinnerSize) {
        ButtonVariation.SMALL -> 16.dp
        ButtonVariation.MEDIUM -> 24.dp
        ButtonVariation.LARGE -> 40.dp
    }
    CircularProgressIndicator(modifier = modifier.size(size))
}
