package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable

/**
 * The app's Compose theme as the design system's views call it: renders the content inside the
 * app theme (O1_2.e).
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    O1_2.e(null, content)
}
