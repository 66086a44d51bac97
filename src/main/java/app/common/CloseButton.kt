/*
 * Shows AppCompat's clear-cross drawable inside a Material 3 icon button; the caller's onClick
 * runs on each tap, and the icon has no content description.
 */
package app.common

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * An icon button with a close cross.
 */
@Composable
fun CloseButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(painter = painterResource(androidx.appcompat.R.drawable.abc_ic_clear_material), contentDescription = null)
    }
}
